#!/usr/bin/env python3
"""Second half of `mvn -Pprep generate-resources`, after the AARs are copied to target/aar/files/.

1. Unpacks each AAR into target/aar/<name>/ and merges the classes of every AAR into target/aar/android-libs.jar (the pom's system-scoped jar).
2. Runs Debian's aapt2 over src/main/res and every AAR's res: R.java for the app, for each
   AAR package and for the library packages the code names, and the resource APK target/aar/resources.ap_.
3. Writes com/android/tools/test_config.properties, which points Robolectric at that APK.
"""
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
# Libraries whose R the first commit's code (or a stand-in in stubs/) names, and that ship no AAR here.
CODE_PACKAGES = ["com.zenvovel.ads", "com.inmobi.ads", "com.yandex.mobile.ads", "androidx.nemosofts"]
# Unpacked for their classes alone: the old support classes that SlidingUpPanel 3.4.0 calls, and
# Robolectric's androidx.test monitor (put on the test classpath by surefire).
CLASSES_ONLY = {"support-compat"}
TEST_ONLY = {"monitor"}


def main(aar_dir):
    base = os.getcwd()
    names = []
    for file in sorted(os.listdir(os.path.join(aar_dir, "files"))):
        name = file[:-len(".aar")]
        with zipfile.ZipFile(os.path.join(aar_dir, "files", file)) as aar:
            aar.extractall(os.path.join(aar_dir, name))
        names.append(name)
    libs = [n for n in names if n not in TEST_ONLY]

    merged = os.path.join(aar_dir, "android-libs.jar")
    seen = set()
    with zipfile.ZipFile(merged + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for name in libs:
            root = os.path.join(aar_dir, name)
            jars = [os.path.join(dp, f) for dp, _, fs in os.walk(root) for f in fs if f.endswith(".jar")]
            for jar in sorted(jars):
                with zipfile.ZipFile(jar) as src:
                    for entry in src.namelist():
                        if entry in seen or entry.endswith("/") or entry.startswith("META-INF/"):
                            continue
                        seen.add(entry)
                        out.writestr(entry, src.read(entry))
    os.replace(merged + ".tmp", merged)

    res_dirs, packages = [os.path.join(base, "src/main/res")], list(CODE_PACKAGES)
    for name in libs:
        root = os.path.join(aar_dir, name)
        if name in CLASSES_ONLY:
            continue
        manifest = os.path.join(root, "AndroidManifest.xml")
        res = os.path.join(root, "res")
        if os.path.isfile(manifest) and os.path.isdir(res) and os.listdir(res):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            packages.append(package)
            res_dirs.append(res)
            rewrite_ids(res)

    r_dir = os.path.join(base, "target/generated-sources/r")
    apk = os.path.join(aar_dir, "resources.ap_")
    os.makedirs(r_dir, exist_ok=True)
    # aapt2: aapt v1 must give attr the first type id (0x7f01), while the code names an attribute by
    # a raw id of type 0x7f04 (build/stable-ids.txt). Each res folder is compiled on its own; the
    # AARs' go in as overlays in order and the app's last, so the app's own resources win.
    flat_dir = os.path.join(aar_dir, "flat")
    os.makedirs(flat_dir, exist_ok=True)
    cmd = ["aapt2", "link", "--auto-add-overlay",
           "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK_RES, "--java", r_dir, "-o", apk,
           "--stable-ids", os.path.join(base, "build/stable-ids.txt"),
           "--extra-packages", ":".join(sorted(set(packages)))]
    for i, res in enumerate(res_dirs[1:] + res_dirs[:1]):
        flat = os.path.join(flat_dir, "%02d.zip" % i)
        subprocess.run(["aapt2", "compile", "--dir", res, "-o", flat], check=True)
        cmd += ["-R", flat]
    subprocess.run(cmd, check=True)

    config = os.path.join(aar_dir, "test-config/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=app.online.bahrain.radio1\n")


def rewrite_ids(res):
    """Rewrites what aapt v1 rejects in AAR resources: <id name="..."/> in values files (it reads
    <item type="id" .../>), a format on an android: attribute, and an @id used in a layout above
    the @+id that declares it (each layout's ids are declared up front in values/aapt-ids.xml)."""
    ids = set()
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("layout"):
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
                continue
            if not folder.startswith("values"):
                continue
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
    if ids:
        with open(os.path.join(res, "values", "aapt-ids.xml"), "w", encoding="utf-8") as f:
            f.write("<resources>\n%s</resources>\n" % "".join(
                '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))


if __name__ == "__main__":
    main(sys.argv[1])
