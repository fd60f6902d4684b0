#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): the sources, the AARs and the resources for one build.

1. Copies src/main/java into target/src-build, less the files listed in build-pending.txt (those that don't compile yet).
2. Unpacks the AARs that Maven copied into target/aar/{main,test}: their classes into target/classes or target/test-classes,
   their res/ (rewritten so that Debian's aapt1 links it) into target/aar-res.
3. Runs aapt: R.java for the app and for every R package the code or an AAR names, and target/resources.ap_.
4. Writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
src = os.path.join(root, "src", "main", "java")
build_src = os.path.join(target, "src-build")
framework = "/usr/share/android-framework-res/framework-res.apk"


def pending():
    out = set()
    with open(os.path.join(root, "build-pending.txt"), encoding="utf-8") as f:
        for line in f:
            path = line.split("#", 1)[0].strip()
            if path:
                out.add(path)
    return out


def sync_sources():
    skip = pending()
    wanted = set()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), root)
            if rel not in skip:
                wanted.add(os.path.relpath(os.path.join(d, name), src))
    if os.path.isdir(build_src):
        for d, _, files in os.walk(build_src):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), build_src)
                if rel not in wanted:
                    os.remove(os.path.join(d, name))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(build_src, rel)
        if os.path.exists(b) and os.path.getmtime(b) >= os.path.getmtime(a) and os.path.getsize(a) == os.path.getsize(b):
            continue
        os.makedirs(os.path.dirname(b), exist_ok=True)
        shutil.copy2(a, b)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"\s*/>', r'\1/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")\s*/>', r'<attr \1/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def unpack_aars():
    packages = []
    res_dirs = []
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(target, "aar", kind)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith(".aar"):
                continue
            name = aar[:-4]
            out = os.path.join(target, "aar-x", name)
            stamp = os.path.join(out, ".done2")
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                    z.extractall(out)
                jars = [os.path.join(out, "classes.jar")]
                libs = os.path.join(out, "libs")
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
                dest = os.path.join(target, classes)
                names = []
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for m in z.namelist():
                                if m.endswith("/") or (m.startswith("META-INF/") and not m.endswith(".kotlin_module")):
                                    continue
                                z.extract(m, dest)
                                names.append(m)
                                if m.endswith(".class"):
                                    jetify(os.path.join(dest, m))
                with open(os.path.join(out, ".files"), "w") as f:
                    f.write("\n".join(names))
                rewrite_res(os.path.join(out, "res"))
                open(stamp, "w").close()
            manifest = os.path.join(out, "AndroidManifest.xml")
            if os.path.exists(manifest):
                m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
                if m:
                    packages.append(m.group(1))
            res = os.path.join(out, "res")
            if os.path.isdir(res) and os.listdir(res):
                res_dirs.append(res)
    return packages, res_dirs


# android.support names that the libraries' classes use, and their AndroidX names (ARouter 1.5.2 names these)
JETIFIER = [(b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
            (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
            (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
            (b"android/support/annotation/", b"androidx/annotation/")]
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(path):
    """What Jetifier does in a device build: points a library class's android.support names (its constant pool's
    UTF-8 entries) at their AndroidX classes, which are the ones on the class path."""
    data = open(path, "rb").read()
    if b"android/support/" not in data:
        return
    out, i, k, count = bytearray(data[:10]), 10, 1, int.from_bytes(data[8:10], "big")
    while k < count:
        tag = data[i]
        if tag == 1:
            size = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + size]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + size
        else:
            out += data[i:i + 1 + CONSTANT_SIZES[tag]]
            i += 1 + CONSTANT_SIZES[tag]
            k += 1 if tag in (5, 6) else 0
        k += 1
    open(path, "wb").write(bytes(out + data[i:]))


def clean_app_classes():
    """Deletes the app's classes from earlier builds, so that a file left out can't be satisfied by its stale class."""
    keep = set()
    folder = os.path.join(target, "aar-x")
    for name in os.listdir(folder) if os.path.isdir(folder) else []:
        listing = os.path.join(folder, name, ".files")
        if os.path.exists(listing):
            keep.update(open(listing).read().split("\n"))
    classes = os.path.join(target, "classes")
    for d, _, files in os.walk(classes):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), classes).replace(os.sep, "/")
            if rel not in keep:
                os.remove(os.path.join(d, name))


def rewrite_res(res):
    if not os.path.isdir(res):
        return
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml"):
                for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, name), encoding="utf-8").read()):
                    macros[k] = v
    for d, _, files in os.walk(res):
        for name in files:
            if not name.endswith(".xml"):
                continue
            p = os.path.join(d, name)
            text = open(p, encoding="utf-8").read()
            new = text
            if os.path.basename(d).startswith("values"):
                new = fix_values(new)
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            for k, v in macros.items():
                new = new.replace("@macro/" + k, v)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def code_r_packages():
    pkgs = set()
    r_use = re.compile(r"(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|mipmap|raw|anim|attr|styleable|array|xml|bool|integer|font|animator|menu|interpolator|plurals|fraction)\b")
    for base in (build_src, os.path.join(root, "stubs")):
        for d, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                text = open(os.path.join(d, name), encoding="utf-8", errors="replace").read()
                for m in re.finditer(r"^import\s+([\w.]+)\.R(\.\w+)?\s*;?\s*$", text, re.M):
                    pkgs.add(m.group(1))
                for m in re.finditer(r"\b([a-z][\w]*(?:\.[a-z_][\w]*)+)\.R\.[a-z]+\.", text):
                    pkgs.add(m.group(1))
                if r_use.search(text) and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", text, re.M):
                    m = re.search(r"^package\s+([\w.]+)", text, re.M)
                    if m:
                        pkgs.add(m.group(1))
    return pkgs


def run_aapt(lib_packages, lib_res):
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    extra = sorted((set(lib_packages) | code_r_packages()) - {app_pkg})
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", os.path.join(root, "src", "main", "res")]
    for r in lib_res:
        cmd += ["-S", r]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", framework, "-J", r_dir, "--extra-packages", ":".join(extra), "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    props = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(target, "resources.ap_"), manifest, app_pkg))


sync_sources()
packages, res_dirs = unpack_aars()
clean_app_classes()
run_aapt(packages, res_dirs)
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import routes
routes.write_routes(build_src, os.path.join(target, "generated-sources", "r"))
