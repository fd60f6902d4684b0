#!/usr/bin/env python3
"""Keeps build-pending.txt (the first commit's files not yet in the build) in step with what compiles.

  python3 scripts/pending.py [PREFIX ...]

Takes the pending files under the given path prefixes (all of them with no prefix) into the build, then compiles
(mvn compile) again and again, putting each file that has a compile error back on the list with its first error as
the reason, until the build compiles. Errors outside src/main/java (stubs/, generated R) stop it.
"""
import os, re, subprocess, sys

root = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
listing = os.path.join(root, "build-pending.txt")
build_src = os.path.join(root, "target", "src-build") + os.sep
err = re.compile(r"^\[ERROR\] (/\S+?\.(?:kt|java))(?::| )\s*[\[(]?(\d+)[,:] ?\d+[\])]?:? (.*)$")


def read():
    entries = {}
    for line in open(listing, encoding="utf-8"):
        if line.strip():
            path, _, reason = line.partition("#")
            entries[path.strip()] = reason.strip()
    return entries


def write(entries):
    with open(listing, "w", encoding="utf-8") as f:
        for path in sorted(entries):
            f.write("%s  # %s\n" % (path, entries[path]))


entries = read()
prefixes = sys.argv[1:]
for path in list(entries):
    if not prefixes or any(path.startswith(p) for p in prefixes):
        del entries[path]
write(entries)
for round_no in range(1, 60):
    proc = subprocess.run(["mvn", "-q", "-B", "compile"], cwd=root, capture_output=True, text=True)
    failing, outside = {}, set()
    lines = proc.stdout.splitlines()
    for i, line in enumerate(lines):
        m = err.match(line.strip())
        if not m:
            continue
        path, reason = m.group(1), m.group(3)
        if reason.startswith("cannot find symbol") and i + 1 < len(lines) and "symbol:" in lines[i + 1]:
            reason += ": " + lines[i + 1].split("symbol:", 1)[1].strip()
        if path.startswith(build_src):
            rel = "src/main/java/" + path[len(build_src):]
            failing.setdefault(rel, reason[:120].replace("#", ""))
        else:
            outside.add(line.strip())
    if proc.returncode == 0:
        print("round %d: compiles; %d files pending" % (round_no, len(entries)))
        break
    if outside:
        print("\n".join(sorted(outside)[:50]))
        sys.exit("errors outside the first commit's files: fix them first")
    if not failing:
        print(proc.stdout[-5000:])
        sys.exit("the build failed without a file error")
    for reason in set(failing.values()):
        # javac stops at the first class it can't access: put back every file that names that class at once
        m = re.match(r"cannot access ([\w.]+)", reason)
        if m:
            name = re.compile(r"\b%s\b" % m.group(1).split(".")[-1])
            for d, _, files in os.walk(os.path.join(root, "src", "main", "java")):
                for f in files:
                    rel = os.path.relpath(os.path.join(d, f), root)
                    if rel not in entries and rel not in failing and name.search(open(os.path.join(d, f), errors="replace").read()):
                        failing[rel] = reason
    entries.update(failing)
    write(entries)
    print("round %d: %d files put back; %d pending" % (round_no, len(failing), len(entries)), flush=True)
