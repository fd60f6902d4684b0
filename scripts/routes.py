#!/usr/bin/env python3
"""The ARouter route tables, written in arouter-compiler's generated form (arouter-compiler can't run on this code).

prepare_build.py calls write_routes() on every build. For each @Route class of the sources in the build (the files of
target/src-build) it writes com.alibaba.android.arouter.routes.ARouter$$Group$$<group> (IRouteGroup, one per group: the
path's first segment) and ARouter$$Root$$app (IRouteRoot: group -> table), into the generated-sources folder given.
app.route.RouteTables registers them at start through ARouter's own API (addRouteGroup).
"""
import os, re

PACKAGE = "com.alibaba.android.arouter.routes"
# The route type of each @Route class that is no fragment, as arouter-compiler finds it from the supertypes.
ROUTE_TYPES = {
    "pipe.web.WebPageActivity": "ACTIVITY",
    "app.lottery.LotteryMainActivity": "ACTIVITY",
    "app.container2.ContainerActivity": "ACTIVITY",
    "app.search.SearchActivity": "ACTIVITY",
    "app.cylelor.CyleLorActivity": "ACTIVITY",
    "app.base.page.ContainerActivity": "ACTIVITY",
    "app.container.FullScreenContainerActivity": "ACTIVITY",
    "cleanup.appmanager.AppManagerActivity": "ACTIVITY",
    "app.gallery.preview.PreviewActivity": "ACTIVITY",
    "gallery.recycled.RecycledPhotosActivity": "ACTIVITY",
    "app.download.DownloaderService": "PROVIDER",
    "app.h5.play.H5PlayActivityLauncher": "PROVIDER",
    "app.analytics.gdt.GdtAnalyseInitializer": "PROVIDER",
    "app.ads.kuaishou.KsVideoProvider": "PROVIDER",
    "embed.web.interrupt.WebInterruptService": "PROVIDER",
}
# arouter-compiler's TypeKind ordinals for @Autowired fields
TYPE_KINDS = {"Boolean": 0, "Byte": 1, "Short": 2, "Int": 3, "Long": 4, "Char": 5, "Float": 6, "Double": 7, "String": 8}
ROUTE = re.compile(r'@Route\(\s*path\s*=\s*"(/([^/"]+)/[^"]*)"[^)]*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*'
                   r'(?:(?:public|open|abstract|internal|final)\s+)*class\s+(\w+)')
AUTOWIRED = re.compile(r'@Autowired\(\s*name\s*=\s*"([^"]*)"[^)]*\)\s*(?:@\w+\s*)*(?:lateinit\s+)?va[rl]\s+\w+\s*:\s*(\w+)')


def find_routes(build_src):
    """(path, group, class name, params) of each @Route class under build_src."""
    routes = []
    for d, _, files in os.walk(build_src):
        for name in sorted(files):
            if not name.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(d, name), encoding="utf-8", errors="replace").read()
            package = re.search(r"^package\s+([\w.]+)", text, re.M)
            for m in ROUTE.finditer(text):
                cls = (package.group(1) + "." if package else "") + m.group(3)
                params = {k: TYPE_KINDS.get(t, 11) for k, t in AUTOWIRED.findall(text)}
                routes.append((m.group(1), m.group(2), cls, params))
    return sorted(routes)


def write_routes(build_src, out_dir):
    folder = os.path.join(out_dir, *PACKAGE.split("."))
    os.makedirs(folder, exist_ok=True)
    groups = {}
    for path, group, cls, params in find_routes(build_src):
        groups.setdefault(group, []).append((path, cls, params))
    head = ("package %s;\n\nimport com.alibaba.android.arouter.facade.enums.RouteType;\n"
            "import com.alibaba.android.arouter.facade.model.RouteMeta;\n"
            "import com.alibaba.android.arouter.facade.template.IRouteGroup;\n"
            "import com.alibaba.android.arouter.facade.template.IRouteRoot;\nimport java.util.Map;\n\n"
            "/** Written by scripts/routes.py in arouter-compiler's form. */\n" % PACKAGE)
    for group, entries in groups.items():
        lines = []
        for path, cls, params in entries:
            args = "null"
            if params:
                args = "new java.util.HashMap<String, Integer>(){{%s}}" % "".join(
                    'put("%s", %d); ' % kv for kv in sorted(params.items()))
            lines.append('    atlas.put("%s", RouteMeta.build(RouteType.%s, %s.class, "%s", "%s", %s, -1, -2147483648));'
                         % (path, ROUTE_TYPES.get(cls, "FRAGMENT"), cls, path, group, args))
        with open(os.path.join(folder, "ARouter$$Group$$%s.java" % group), "w", encoding="utf-8") as f:
            f.write(head + "public class ARouter$$Group$$%s implements IRouteGroup {\n  @Override\n"
                    "  public void loadInto(Map<String, RouteMeta> atlas) {\n%s\n  }\n}\n" % (group, "\n".join(lines)))
    lines = ['    routes.put("%s", ARouter$$Group$$%s.class);' % (g, g) for g in sorted(groups)]
    with open(os.path.join(folder, "ARouter$$Root$$app.java"), "w", encoding="utf-8") as f:
        f.write(head + "public class ARouter$$Root$$app implements IRouteRoot {\n  @Override\n"
                "  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n%s\n  }\n}\n"
                % "\n".join(lines))
