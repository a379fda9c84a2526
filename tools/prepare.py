#!/usr/bin/env python3
"""Build step that Maven runs at generate-sources.

1. Unpacks every AAR that Maven copied to target/aars: its classes.jar and libs/*.jar go into
   target/classes (so compile, test and exec share them), its res/ folder is rewritten for aapt 1.
2. Runs aapt once over the app's res and every library's res: the R classes of the app, of each
   library and of each package whose R the code uses, and target/resources.ap_ for Robolectric.
3. Copies the sources that are in the build (src/main/java less excluded-sources.txt, and stubs/java)
   with the generated R classes into target/build-src, the folder that kotlinc and javac compile.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_DIR = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
BUILD_SRC = os.path.join(TARGET, "build-src")
FRAMEWORK_API = 31
ANDROID_NS_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')


def framework_res():
    """aapt 1 reads resources.arsc, not the android-all jar of the SDK that Robolectric runs: the API 31 table
    of android-all 12 (its arsc and manifest, stored) is given as -I."""
    out = os.path.join(TARGET, "framework-res-31.apk")
    if os.path.exists(out):
        return out
    jar = os.path.expanduser("~/.m2/repository/org/robolectric/android-all/12-robolectric-7732740/"
                             "android-all-12-robolectric-7732740.jar")
    if not os.path.exists(jar):
        subprocess.run(["mvn", "-q", "-B", "dependency:get",
                        "-Dartifact=org.robolectric:android-all:12-robolectric-7732740"], check=True)
    with zipfile.ZipFile(jar) as src, zipfile.ZipFile(out, "w", zipfile.ZIP_STORED) as dst:
        for name in ("resources.arsc", "AndroidManifest.xml"):
            dst.writestr(name, src.read(name))
    return out


def extract_missing(z, dest):
    """Unzips what dest doesn't hold yet: where two versions of a library share a class, the first AAR wins."""
    for info in z.infolist():
        if not info.is_dir() and not os.path.exists(os.path.join(dest, info.filename)):
            z.extract(info, dest)


def unpack_aars():
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(AAR_DIR, name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        extract_missing(z, CLASSES)
            if os.path.isdir(os.path.join(dest, "res")):
                rewrite_res(os.path.join(dest, "res"), os.path.join(dest, "res-aapt"))
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        packages.append(package)
        res = os.path.join(dest, "res-aapt")
        # the support library's resources stand again, renamed, in androidx and material: their R comes from those
        if os.path.isdir(res) and os.listdir(res) and not package.startswith(("android.support", "android.arch")):
            res_dirs.append(res)
    return packages, res_dirs


def rewrite_res(src, dst):
    """The rewrites aapt 1 needs to read a library's res folder."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for fname in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, fname)
            out = os.path.join(dst, folder, fname)
            if not fname.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda x: macros.get(x.group(1), x.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>',
                              r'<item type="dimen" format="float" name="\1">\2</item>', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = ANDROID_NS_FORMAT.sub(r"<attr \1", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def run_aapt(packages, res_dirs, app_res=os.path.join(ROOT, "src", "main", "res")):
    app_packages = [l.strip() for l in open(os.path.join(ROOT, "tools", "r-packages.txt")) if l.strip()]
    extra = sorted(set(packages + app_packages) - {"com.telvono.behance"})
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", framework_res(), "-J", R_OUT, "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(extra)]
    for d in ([app_res] if app_res and os.path.isdir(app_res) else []) + res_dirs:
        cmd += ["-S", d]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")


def copy_sources():
    excluded = set()
    for line in open(os.path.join(ROOT, "excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
    shutil.rmtree(BUILD_SRC, ignore_errors=True)
    roots = [(os.path.join(ROOT, "src", "main", "java"), excluded), (os.path.join(ROOT, "stubs", "java"), set()),
             (R_OUT, set())]
    for root, skip in roots:
        for folder, _, files in os.walk(root):
            for fname in files:
                if not fname.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(folder, fname), root)
                if rel in skip:
                    continue
                out = os.path.join(BUILD_SRC, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(folder, fname), out)


if __name__ == "__main__":
    os.makedirs(CLASSES, exist_ok=True)
    run_aapt(*unpack_aars())
    copy_sources()
