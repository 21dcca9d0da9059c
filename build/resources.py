#!/usr/bin/env python3
"""Prepares the sources and resources that Maven compiles and Robolectric loads.

Usage: resources.py <project dir> <target dir> <android-all jar>

1. Lays the app's sources, less those named in build/excluded-sources.txt, into
   target/app-sources (symbolic links), the source root that both compilers read.
2. Unpacks the AARs that the pom copied to target/aars (and target/aars-test): their
   classes go into target/classes (target/test-classes), their res/ and assets/ beside.
3. Merges the app's res/ (first) with every AAR's res/ into one folder that Debian's aapt
   (API 29) can link, links it against framework-res.apk, and writes com.ixvivia.R and an
   R for each library package (its inner classes extend the app's).
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, TARGET, ANDROID_ALL = sys.argv[1:4]
APP_PACKAGE = 'com.ixvivia'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_SDK = 29
NS = {'android': 'http://schemas.android.com/apk/res/android',
      'app': 'http://schemas.android.com/apk/res-auto',
      'tools': 'http://schemas.android.com/tools',
      'xliff': 'urn:oasis:names:tc:xliff:document:1.2'}
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)
ANDROID_NS = '{%s}' % NS['android']


def run(cmd, **kw):
    return subprocess.run(cmd, check=True, capture_output=True, text=True, **kw).stdout


# 1. sources --------------------------------------------------------------------------
def lay_sources():
    excluded = set()
    listing = os.path.join(BASE, 'build', 'excluded-sources.txt')
    if os.path.exists(listing):
        for line in open(listing):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    src = os.path.join(BASE, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'app-sources')
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src)
            if rel in excluded or not f.endswith(('.java', '.kt')):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


# 2. AARs -----------------------------------------------------------------------------
def unpack_aars():
    # An AAR is unpacked again when this script changes, so a changed unpack needs no clean.
    version = hashlib.sha1(open(os.path.abspath(__file__), 'rb').read()).hexdigest()
    libs = []
    for folder, classes in (('aars', 'classes'), ('aars-test', 'test-classes')):
        aar_dir = os.path.join(TARGET, folder)
        if not os.path.isdir(aar_dir):
            continue
        for name in sorted(os.listdir(aar_dir)):
            if not name.endswith('.aar'):
                continue
            if folder == 'aars-test' and os.path.exists(os.path.join(TARGET, 'aars', name)):
                continue
            out = os.path.join(TARGET, 'aar', name[:-4])
            stamp = os.path.join(out, '.unpacked')
            if not os.path.exists(stamp) or open(stamp).read() != version:
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                    z.extractall(out)
                jars = [os.path.join(out, 'classes.jar')]
                libdir = os.path.join(out, 'libs')
                if os.path.isdir(libdir):
                    jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
                dest = os.path.join(TARGET, classes)
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for member in z.namelist():
                                # Kotlin finds a library's top-level functions through its .kotlin_module.
                                if member.startswith('META-INF/') and not member.startswith('META-INF/services/') \
                                        and not member.endswith('.kotlin_module'):
                                    continue
                                z.extract(member, dest)
                open(stamp, 'w').write(version)
            manifest = ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot()
            libs.append((name[:-4], manifest.get('package'), out, folder == 'aars-test'))
    return libs


# 3. resources ------------------------------------------------------------------------
IMPLIED = [
    (re.compile(r'^(ldpi|mdpi|tvdpi|hdpi|xhdpi|xxhdpi|xxxhdpi|nodpi|\d+dpi|small|normal|large|xlarge|long|notlong)$'), 4),
    (re.compile(r'^(night|notnight|car|desk)$'), 8),
    (re.compile(r'^(sw|w|h)\d+dp$|^(television|appliance)$'), 13),
    (re.compile(r'^(ldrtl|ldltr)$'), 17),
    (re.compile(r'^(watch)$'), 20),
    (re.compile(r'^(anydpi|b\+.*)$'), 21),
    (re.compile(r'^(round|notround)$'), 23),
    (re.compile(r'^(widecg|nowidecg|highdr|lowdr|vrheadset)$'), 26),
]
LOCALE = re.compile(r'^([a-z]{2,3}|r[A-Z]{2}|b\+.*)$')


def normalise(folder, library):
    """The folder name aapt v1 gives it, or None where it is dropped."""
    parts = folder.split('-')
    kind, quals = parts[0], parts[1:]
    version = 0
    kept = []
    for q in quals:
        m = re.match(r'^v(\d+)$', q)
        if m:
            version = max(version, int(m.group(1)))
            continue
        if library and LOCALE.match(q):
            return None
        for pattern, v in IMPLIED:
            if pattern.match(q):
                version = max(version, v)
        kept.append(q)
    if version > MAX_SDK:
        return None
    if version:
        kept.append('v%d' % version)
    return '-'.join([kind] + kept)


def framework_attrs():
    out = run(['aapt', 'd', 'resources', FRAMEWORK])
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):', out))


def android_r_attrs():
    out = run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'])
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}


def values_key(el):
    tag = el.tag
    name = el.get('name')
    if tag == 'item':
        return el.get('type'), name
    if tag in ('string-array', 'integer-array'):
        return 'array', name
    if tag == 'id':
        return 'id', name
    return tag, name


def merge_resources(libs):
    known = framework_attrs()
    sources = [(os.path.join(BASE, 'src', 'main', 'res'), False)]
    sources += [(os.path.join(out, 'res'), True) for _, _, out, test in libs if not test]
    files = {}          # normalised folder/name -> source path (first wins)
    values = {}         # folder -> {(type, name): element}
    attrs = {}          # attr name -> element
    styleables = {}     # styleable name -> [attr names]
    macros = {}
    dropped = {}        # styleable -> framework attrs unknown to aapt
    for res, library in sources:
        if not os.path.isdir(res):
            continue
        for folder in sorted(os.listdir(res)):
            norm = normalise(folder, library)
            if norm is None:
                continue
            path = os.path.join(res, folder)
            for f in sorted(os.listdir(path)):
                if norm.split('-')[0] != 'values':
                    files.setdefault(norm + '/' + f, os.path.join(path, f))
                    continue
                root = ET.parse(os.path.join(path, f)).getroot()
                table = values.setdefault(norm, {})
                for el in list(root):
                    if not isinstance(el.tag, str) or el.tag in ('public', 'eat-comment', 'skip', 'overlayable', 'java-symbol', 'staging-public-group', 'public-group'):
                        continue
                    if el.tag == 'macro':
                        macros.setdefault(el.get('name'), (el.text or '').strip())
                        continue
                    if el.tag == 'attr':
                        name = el.get('name')
                        if name.startswith('android:'):
                            continue
                        if name not in attrs or (attrs[name].get('format') is None and len(attrs[name]) == 0):
                            attrs[name] = el
                        continue
                    if el.tag == 'declare-styleable':
                        name = el.get('name')
                        entries = styleables.setdefault(name, [])
                        for a in el.findall('attr'):
                            an = a.get('name')
                            if an.startswith('android:'):
                                if an[8:] not in known:
                                    dropped.setdefault(name, set()).add(an[8:])
                                    continue
                            elif an not in attrs or (attrs[an].get('format') is None and len(attrs[an]) == 0):
                                attrs[an] = a
                            if an not in entries:
                                entries.append(an)
                        continue
                    if el.tag == 'id':
                        el = ET.Element('item', {'type': 'id', 'name': el.get('name')})
                    key = values_key(el)
                    if key[0] == 'style':
                        for item in list(el):
                            n = item.get('name', '')
                            if n.startswith('android:') and n[8:] not in known:
                                el.remove(item)
                    table.setdefault(key, el)
    # percentages held as dimens become fractions
    fractions = set()
    for table in values.values():
        for key in list(table):
            el = table[key]
            if key[0] == 'dimen' and (el.text or '').strip().endswith('%'):
                fractions.add(key[1])
                new = ET.Element('fraction', {'name': key[1]})
                new.text = el.text
                del table[key]
                table[('fraction', key[1])] = new

    def expand(text):
        for _ in range(5):
            text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return re.sub(r'@dimen/(\w+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)

    def unknown_attr(m):
        return '' if m.group(2) not in known else m.group(0)

    merged = os.path.join(TARGET, 'res-merged')
    shutil.rmtree(merged, ignore_errors=True)
    ids = set()
    for rel, src in files.items():
        dest = os.path.join(merged, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if src.endswith('.xml'):
            text = open(src, encoding='utf-8').read()
            text = expand(text)
            text = re.sub(r'(\s)android:(\w+)\s*=\s*"[^"]*"', lambda m: m.group(0) if m.group(2) in known else m.group(1), text)
            ids.update(re.findall(r'@\+id/([\w.]+)', text))
            open(dest, 'w', encoding='utf-8').write(text)
        else:
            shutil.copyfile(src, dest)
    base_values = values.setdefault('values', {})
    for i in sorted(ids):
        base_values.setdefault(('id', i), ET.Element('item', {'type': 'id', 'name': i}))
    for name, el in attrs.items():
        el = ET.fromstring(ET.tostring(el))
        el.tail = None
        base_values[('attr', name)] = el
    for name, entries in styleables.items():
        el = ET.Element('declare-styleable', {'name': name})
        for an in entries:
            ET.SubElement(el, 'attr', {'name': an})
        base_values[('declare-styleable', name)] = el
    for folder, table in values.items():
        root = ET.Element('resources')
        for el in table.values():
            el.tail = None
            root.append(el)
        os.makedirs(os.path.join(merged, folder), exist_ok=True)
        text = ET.tostring(root, encoding='unicode')
        text = expand(text)
        open(os.path.join(merged, folder, 'values.xml'), 'w', encoding='utf-8').write(
            '<?xml version="1.0" encoding="utf-8"?>\n' + text)
    # assets
    assets = os.path.join(TARGET, 'assets-merged')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in [os.path.join(BASE, 'src', 'main', 'assets')] + [os.path.join(out, 'assets') for _, _, out, test in libs if not test]:
        if os.path.isdir(src):
            for root, _, fs in os.walk(src):
                for f in fs:
                    dest = os.path.join(assets, os.path.relpath(os.path.join(root, f), src))
                    if not os.path.exists(dest):
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        shutil.copyfile(os.path.join(root, f), dest)
    return merged, assets, dropped


def link(merged, assets):
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    symbols = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    if os.path.exists(apk):
        os.remove(apk)
    gen = os.path.join(TARGET, 'aapt-gen')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', merged, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--output-text-symbols', symbols, '-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    return manifest, apk, os.path.join(symbols, 'R.txt')


def write_r(rtxt, dropped, libs):
    android_ids = android_r_attrs()
    types = {}
    styleable_arrays = {}
    styleable_index = {}
    for line in open(rtxt):
        m = re.match(r'int\[\] styleable (\w+) \{ ?(.*?) ?\}', line)
        if m:
            styleable_arrays[m.group(1)] = [int(x, 16) for x in m.group(2).split(',') if x.strip()]
            continue
        kind, rtype, name, value = line.split(None, 3)
        if rtype == 'styleable':
            styleable_index[name] = int(value)
        else:
            types.setdefault(rtype, []).append((name, value.strip()))
    # styleables: put back framework attrs that aapt (API 29) did not know, sorted by id
    styleables = {}
    for sname, ids in styleable_arrays.items():
        names = {}
        prefix = sname + '_'
        for iname, idx in styleable_index.items():
            if iname.startswith(prefix) and iname[len(prefix):] and idx < len(ids):
                rest = iname[len(prefix):]
                if '_'.join([sname, rest]) == iname:
                    names.setdefault(idx, rest)
        entries = [(ids[i], names.get(i)) for i in range(len(ids))]
        for extra in sorted(dropped.get(sname, ())):
            if extra in android_ids:
                entries.append((android_ids[extra], 'android_' + extra))
        entries.sort(key=lambda e: e[0] & 0xffffffff)
        styleables[sname] = entries
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    out = ['package %s;' % APP_PACKAGE, '', 'public final class R {']
    for rtype in sorted(set(types) | {'styleable'}):
        out.append('  public static class %s {' % rtype)
        if rtype == 'styleable':
            for sname, entries in sorted(styleables.items()):
                out.append('    public static final int[] %s = { %s };' % (sname, ', '.join('0x%08x' % (i & 0xffffffff) for i, _ in entries)))
                for idx, (_, an) in enumerate(entries):
                    if an is not None:
                        out.append('    public static final int %s_%s = %d;' % (sname, an, idx))
        else:
            for name, value in types[rtype]:
                out.append('    public static final int %s = %s;' % (name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')
    inner = sorted(set(types) | {'styleable'})
    for package in sorted({p for _, p, _, _ in libs if p and p != APP_PACKAGE}):
        lines = ['package %s;' % package, '', 'public final class R {']
        lines += ['  public static class %s extends %s.R.%s {}' % (t, APP_PACKAGE, t) for t in inner]
        lines.append('}')
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(lines) + '\n')


def test_config(manifest, apk):
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                          % (manifest, apk, APP_PACKAGE))


lay_sources()
libs = unpack_aars()
merged, assets, dropped = merge_resources(libs)
manifest, apk, rtxt = link(merged, assets)
write_r(rtxt, dropped, libs)
test_config(manifest, apk)
