#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to BUILD/aars: their classes go to BUILD/classes
(the compile and test class path), their res folders are linked with the app's in one aapt (v1) run
against Debian's framework-res.apk. That run writes BUILD/app.ap_ (resources, manifest, assets) and the
app's R.java with final ids; each library's R.java holds that library's own symbols with the same ids.
Last, Robolectric's test_config.properties points at the .ap_ and the manifest.

usage: android_res.py BUILD
"""
import collections
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PACKAGE = "nic.pds.janbhagidaari"
ID_TAG = re.compile(r"<id name=(\"[^\"]+\")")  # the newer form of <item type="id">, unknown to aapt v1
FRACTION = re.compile(r"<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>")  # aapt v1 takes a % only as <item>
TOO_NEW = re.compile(r"-v(3[1-9]|[4-9]\d)$")  # resource folders aapt v1 cannot read


def unpack(build):
    classes, aar_root = os.path.join(build, "classes"), os.path.join(build, "aar")
    shutil.rmtree(aar_root, ignore_errors=True)
    res_dirs, libraries = [], []
    for name in sorted(os.listdir(os.path.join(build, "aars"))):
        folder = os.path.join(aar_root, name[:-4])
        with zipfile.ZipFile(os.path.join(build, "aars", name)) as aar:
            aar.extractall(folder)
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in filter(os.path.isfile, jars):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF") and n != "module-info.class"])
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            for sub in os.listdir(res):
                if TOO_NEW.search(sub):
                    shutil.rmtree(os.path.join(res, sub))
                elif sub.startswith("layout"):
                    # aapt v1 wants an id declared (@+id) before its first use (aapt2 does not), and
                    # ConstraintLayout 1.1 (whose attributes aapt v1 reads) has no barrier margin
                    for layout in os.listdir(os.path.join(res, sub)):
                        path = os.path.join(res, sub, layout)
                        text = open(path, encoding="utf-8").read()
                        text = re.sub(r'\s+app:barrierMargin="[^"]*"', "", text.replace('"@id/', '"@+id/'))
                        open(path, "w", encoding="utf-8").write(text)
                elif sub.startswith("values"):
                    for values in os.listdir(os.path.join(res, sub)):
                        path = os.path.join(res, sub, values)
                        text = open(path, encoding="utf-8").read()
                        text = ID_TAG.sub(r'<item type="id" name=\1', text)
                        text = FRACTION.sub(r'<item name=\1 type="dimen">\2</item>', text)
                        open(path, "w", encoding="utf-8").write(text)
            res_dirs.append(res)
        symbols = os.path.join(folder, "R.txt")
        if os.path.isfile(symbols) and os.path.getsize(symbols):
            manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
            libraries.append((re.search(r'package="([^"]+)"', manifest).group(1), symbols))
    return res_dirs, libraries


def link(build, res_dirs):
    gen = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(build, "app.ap_"), "-J", gen, "-S", os.path.join(ROOT, "src/main/res"),
           "--output-text-symbols", build]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    return gen


def library_r(gen, symbols_file, libraries):
    ids = {}
    for line in open(symbols_file, encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        ids[(rtype, name)] = (kind, value)
    wanted = collections.defaultdict(set)
    for package, symbols in libraries:
        for line in open(symbols, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4:
                wanted[package].add((parts[1], parts[2]))
    for package, keys in wanted.items():
        if package == PACKAGE:
            continue
        by_type = collections.defaultdict(list)
        for rtype, name in sorted(keys):
            if (rtype, name) in ids:
                kind, value = ids[(rtype, name)]
                if kind == "int[]":
                    value = value.strip()
                by_type[rtype].append("    public static final %s %s = %s;" % (kind, name, value))
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as out:
            out.write("package %s;\n\npublic final class R {\n" % package)
            for rtype, lines in sorted(by_type.items()):
                out.write("  public static final class %s {\n%s\n  }\n" % (rtype, "\n".join(lines)))
            out.write("}\n")


def test_config(build):
    folder = os.path.join(build, "test-config", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        out.write("android_resource_apk=%s\n" % os.path.join(build, "app.ap_"))
        out.write("android_custom_package=%s\n" % PACKAGE)


def main():
    build = os.path.abspath(sys.argv[1])
    res_dirs, libraries = unpack(build)
    gen = link(build, res_dirs)
    library_r(gen, os.path.join(build, "R.txt"), libraries)
    test_config(build)


if __name__ == "__main__":
    main()
