#!/usr/bin/env python3
"""Android steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their
   classes.jar and libs/*.jar go into target/classes (test-only ones into target/test-classes).
2. Copies each library's res/ to target/aar-res and rewrites what Debian's aapt (v1) can't read.
3. Runs aapt over src/main/res plus the library res: R.java for the app and every library
   package (target/generated-sources/r) and the resource package Robolectric loads.
4. Links src/main/java, less the folders and files the pom leaves out, into target/src-main,
   which both compilers read.
5. Writes com/android/tools/test_config.properties for Robolectric.

usage: android.py APP_PACKAGE [LEFT_OUT_PATH ...]
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29
LSTAR = 0x01010647  # android:attr/lStar in android-all; framework-res (API 29) lacks it


def unpack_aars(kind, classes_dir):
    aars = os.path.join(TARGET, 'aars', kind)
    libs = []
    if not os.path.isdir(aars):
        return libs
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            open(stamp, 'w').close()
        jars = [os.path.join(out, 'classes.jar')]
        libdir = os.path.join(out, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        if info.filename.startswith('META-INF/') and not info.filename.startswith('META-INF/services'):
                            continue
                        z.extract(info, classes_dir)
        libs.append(out)
    return libs


def manifest_package(lib):
    with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


def api_of(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def normalise(src, dst, known_attrs, attr_formats):
    """Copies a library's res/ and rewrites what aapt v1 rejects."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for fn in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, fn), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()

    def inline(text):
        for _ in range(10):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    def one_format(m):
        # an attr another library already defined with another format: refer to that one
        name, fmt = m.group(2), m.group(1)
        if attr_formats.setdefault(name, fmt) != fmt:
            return m.group(0).replace(' format="%s"' % fmt, '')
        return m.group(0)

    def drop_unknown_android(m):
        name = m.group(1)
        return m.group(0) if name in known_attrs else ''

    for folder in os.listdir(src):
        if api_of(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for fn in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, fn)
            out = os.path.join(dst, folder, fn)
            if not fn.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                text = re.sub(r'<attr\b[^>]*name="android:\w+"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>', drop_unknown_android, text)
                text = re.sub(r'<item name="android:(\w+)">[^<]*</item>', drop_unknown_android, text)
                text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
                text = re.sub(r'<attr format="([^"]+)" name="(\w+)"', one_format, text)
            if folder.split('-')[0] in ('layout', 'menu', 'xml'):
                text = text.replace('"@id/', '"@+id/')
            text = inline(text)
            with open(out, 'w', encoding='utf-8') as f:
                f.write(text)


def add_lstar(rjava):
    """Puts android:lStar back into ColorStateListItem, as core's code reads it."""
    text = open(rjava, encoding='utf-8').read()
    text = re.sub(r'/\*\*.*?\*/', '', text, flags=re.S)
    m = re.search(r'public static final int\[\] ColorStateListItem=\{([^}]*)\};', text) or \
        re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', text)
    if m and 'ColorStateListItem_android_lStar' not in text:
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        fields = re.findall(r'public static final int (ColorStateListItem_\w+)\s*=\s*(\d+);', text)
        entries = [(ids[int(i)], n) for n, i in fields] + [(LSTAR, 'ColorStateListItem_android_lStar')]
        entries.sort()
        array = 'public static final int[] ColorStateListItem={\n            ' + \
                ', '.join('0x%08x' % i for i, _ in entries) + '\n        };'
        text = text[:m.start()] + array + text[m.end():]
        text = re.sub(r'\s*public static final int ColorStateListItem_\w+\s*=\s*\d+;', '', text)
        decl = ''.join('\n        public static final int %s=%d;' % (n, k) for k, (_, n) in enumerate(entries))
        i = text.index(array) + len(array)
        text = text[:i] + decl + text[i:]
    with open(rjava, 'w', encoding='utf-8') as f:
        f.write(text)


def link_sources(left_out):
    src = os.path.join(BASE, 'src', 'main', 'java')
    dst = os.path.join(TARGET, 'src-main')
    shutil.rmtree(dst, ignore_errors=True)
    left = [p.strip().strip('/') for p in left_out if p.strip()]
    for root, _, files in os.walk(src):
        for fn in files:
            path = os.path.join(root, fn)
            rel = os.path.relpath(path, src)
            if not fn.endswith(('.java', '.kt')):
                continue
            if any(rel == p or rel.startswith(p + '/') for p in left):
                continue
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(path, out)


def main():
    app_package = sys.argv[1]
    left_out = [p for arg in sys.argv[2:] for p in re.split(r'[\s,]+', arg)]
    link_sources(left_out)
    libs = unpack_aars('main', os.path.join(TARGET, 'classes'))
    test_libs = unpack_aars('test', os.path.join(TARGET, 'test-classes'))
    known = framework_attrs()
    res_dirs, packages, attr_formats = [], [], {}
    for lib in libs + [l for l in test_libs if l not in libs]:
        res = os.path.join(lib, 'res')
        pkg = manifest_package(lib)
        if not os.path.isdir(res) or not os.listdir(res) or not pkg:
            continue
        dst = os.path.join(TARGET, 'aar-res', os.path.basename(lib))
        shutil.rmtree(dst, ignore_errors=True)
        normalise(res, dst, known, attr_formats)
        res_dirs.append(dst)
        if pkg != app_package and pkg not in packages:
            packages.append(pkg)
    # the other R classes the tree imports, made from the app's own res
    for extra in open(os.path.join(BASE, 'build', 'r-packages.txt')).read().split():
        if extra not in packages:
            packages.append(extra)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--extra-packages', ':'.join(packages),
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    for root, _, files in os.walk(gen):
        for fn in files:
            if fn == 'R.java':
                add_lstar(os.path.join(root, fn))
    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=src/main/AndroidManifest.xml\n'
                'android_resource_apk=target/resources.ap_\n'
                'android_merged_assets=src/main/assets\n'
                'android_custom_package=%s\n' % app_package)


if __name__ == '__main__':
    main()
