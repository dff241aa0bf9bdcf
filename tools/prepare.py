#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AAR classes on the class path, makes the R classes
(the libraries' from their R.txt, the app's with aapt), lays out the sources in the build and writes
Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.elrino.elvomex', 'com.elrino.firstopen', 'com.elrino.identify', 'com.elrino.my_garden',
                'com.elrino.visionlab.login', 'com.elrino.common', 'app', 'app.firstopen', 'com.ads.control',
                'com.maps.voicenavigation', 'com.bumptech.glide']


def unpack_aars():
    """Unpacks the AARs' classes into target/classes once, and removes whatever else is there (classes of sources
    that have since left the build), so every build compiles against the sources in it alone."""
    aars = sorted(f for f in os.listdir(os.path.join(target, 'aar')) if f.endswith('.aar'))
    marker = os.path.join(classes, '.aars')
    listing = os.path.join(target, 'aar-files.txt')
    if not (os.path.exists(marker) and os.path.exists(listing) and open(marker).read() == '\n'.join(aars)):
        shutil.rmtree(classes, ignore_errors=True)
        os.makedirs(classes)
        files = []
        for name in aars:
            with zipfile.ZipFile(os.path.join(target, 'aar', name)) as aar:
                for entry in aar.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with aar.open(entry) as data, zipfile.ZipFile(data) as jar:
                            for item in jar.infolist():
                                if item.is_dir() or item.filename.endswith('MANIFEST.MF') or 'module-info' in item.filename:
                                    continue
                                jar.extract(item, classes)
                                files.append(item.filename)
        open(listing, 'w').write('\n'.join(files))
        open(marker, 'w').write('\n'.join(aars))
    # maven-compiler-plugin deletes what it recorded as its outputs when sources change; the record goes, so it
    # can't take an AAR class that once had a stand-in's path.
    shutil.rmtree(os.path.join(target, 'maven-status'), ignore_errors=True)
    keep = set(open(listing).read().split('\n')) | {'.aars'}
    for folder, _, names in os.walk(classes):
        for f in names:
            if os.path.relpath(os.path.join(folder, f), classes) not in keep:
                os.remove(os.path.join(folder, f))
    return aars


def framework_attrs():
    """The framework's attr ids by name, from framework-res.apk (the libraries' R.txt give them as 0)."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return {m.group(2): int(m.group(1), 16) for m in re.finditer(r'spec resource (0x0101[0-9a-f]{4}) android:attr/(\w+)', dump)}


def library_r(aars, app_ids):
    """One R class a library package, from the R.txt of its AARs. A resource the app's own table holds keeps the
    app's id (as in a merged build); any other (type, name) gets one id shared by all libraries. Styleable arrays
    are rebuilt from those ids, sorted as the framework needs, with their index fields to match."""
    fields = {}
    for name in aars:
        with zipfile.ZipFile(os.path.join(target, 'aar', name)) as aar:
            names = aar.namelist()
            if 'R.txt' not in names or 'AndroidManifest.xml' not in names:
                continue
            package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
            if package in APP_PACKAGES:
                continue
            lines = [line.split(' ', 3) for line in aar.read('R.txt').decode().splitlines()]
            rows = fields.setdefault(package, {})
            for parts in lines:
                if len(parts) == 4:
                    kind, rtype, rname, raw = parts
                    rows[(rtype, rname)] = (kind, len(raw.strip('{} ').split(',')) if kind == 'int[]' else raw.strip())
    framework = framework_attrs()
    ids = {}
    counts = {}
    def value(rtype, rname):
        key = (rtype, rname)
        if key in app_ids:
            return app_ids[key]
        if key not in ids:
            number = counts.setdefault(rtype, [len(counts) + 1, 0])
            number[1] += 1
            ids[key] = '0x7e%02x%04x' % (number[0], number[1])
        return ids[key]
    for package, rows in fields.items():
        by_type = {}
        arrays = {rname: size for (rtype, rname), (kind, size) in rows.items() if kind == 'int[]'}
        members = {}
        for (rtype, rname), (kind, raw) in rows.items():
            owner = max((a for a in arrays if rname.startswith(a + '_')), key=len, default=None) if rtype == 'styleable' and kind == 'int' else None
            if owner:
                members.setdefault(owner, {})[int(raw)] = rname[len(owner) + 1:]
        order = {}
        for rname, size in arrays.items():
            names = members.get(rname, {})
            final = [framework.get(names[i][8:], 0) if names.get(i, '').startswith('android_')
                     else int(value('attr', names[i]), 16) if i in names else 0 for i in range(size)]
            positions = sorted(range(len(final)), key=lambda i: final[i])
            order[rname] = {old: new for new, old in enumerate(positions)}
            by_type.setdefault('styleable', []).append('public static int[] %s = { %s };' % (rname, ', '.join(hex(final[i]) for i in positions)))
        for (rtype, rname), (kind, raw) in sorted(rows.items()):
            if kind == 'int[]':
                continue
            if rtype == 'styleable':
                owner = max((a for a in arrays if rname.startswith(a + '_')), key=len, default=None)
                index = int(raw)
                by_type.setdefault(rtype, []).append('public static int %s = %d;' % (rname, order[owner].get(index, index) if owner else index))
            else:
                by_type.setdefault(rtype, []).append('public static int %s = %s;' % (rname, value(rtype, rname)))
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        body = ''.join('  public static final class %s {\n    %s\n  }\n' % (t, '\n    '.join(v)) for t, v in sorted(by_type.items()))
        open(os.path.join(folder, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def app_r():
    res = os.path.join(root, 'src', 'main', 'res')
    os.makedirs(gen, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
                    '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-S', res, '-I', FRAMEWORK,
                    '--extra-packages', ':'.join(p for p in APP_PACKAGES if p != 'com.elrino.elvomex'),
                    '--output-text-symbols', target, '-F', os.path.join(target, 'app-res.apk')], check=True)
    ids = {}
    for line in open(os.path.join(target, 'R.txt')):
        parts = line.split(' ', 3)
        if len(parts) == 4 and parts[0] == 'int' and parts[1] != 'styleable':
            ids[(parts[1], parts[2])] = parts[3].strip()
    return ids


def sources():
    out = os.path.join(target, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(root, 'src', 'main', 'java')
    excluded = {l.strip() for l in open(os.path.join(root, 'excluded-sources.txt')) if l.strip() and not l.startswith('#')}
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(folder, f), os.path.join(out, rel))


def test_config():
    folder = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elrino.elvomex\n'
        % (os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), os.path.join(target, 'app-res.apk')))


if __name__ == '__main__':
    aars = unpack_aars()
    library_r(aars, app_r())
    sources()
    test_config()
