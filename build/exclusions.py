#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt for a checkout: starts from the list as it stands (with
--scratch, from an empty list), compiles (mvn -o compile), adds every source file with a compile
error, and repeats until the rest compiles. A from-scratch run is greedy: a stay-out copy whose
class name shadows a library's can push the screens' compile cycle out, so take files off the
list by hand and run it without --scratch. Usage: python3 build/exclusions.py [checkout dir] [--scratch]"""
import re, subprocess, os, sys
args = [a for a in sys.argv[1:] if a != '--scratch']
BASE = os.path.abspath(args[0] if args else '.')
lst = os.path.join(BASE, 'build/excluded-sources.txt')
text = open(lst).read()
header = ''.join(l for l in text.splitlines(True) if l.startswith('#'))
pat = re.compile(re.escape(BASE) + r'/(?:src/main/java|target/app-sources)/([^\s:]+\.(?:kt|java))')
ex = set() if '--scratch' in sys.argv else set(l.strip() for l in text.splitlines() if l.strip() and not l.startswith('#'))
# A fresh target, then the library classes that the AAR unpack puts into target/classes; before
# each round every other class file goes, so no class of an earlier round hides a compile error.
subprocess.run(['mvn', '-B', '-o', '-q', 'clean', 'generate-sources'], cwd=BASE, check=True)
classes = os.path.join(BASE, 'target', 'classes')
library = set()
for root, _, files in os.walk(classes):
    library.update(os.path.join(root, f) for f in files)
def drop_app_classes():
    for root, _, files in os.walk(classes):
        for f in files:
            if os.path.join(root, f) not in library:
                os.remove(os.path.join(root, f))
def write(s):
    open(lst, 'w').write(header + ''.join(x + '\n' for x in sorted(s)))
write(ex)
for it in range(80):
    drop_app_classes()
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=BASE, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(BASE, 'target', 'exclusions-last.log'), 'w').write(out)
    if r.returncode == 0:
        print('compiles; excluded', len(ex)); break
    bad = set()
    for line in out.splitlines():
        if line.startswith('[ERROR]'):
            m = pat.search(line)
            if m:
                bad.add(m.group(1))
    new = bad - ex
    print('round', it, 'files with errors', len(bad), 'newly excluded', len(new), flush=True)
    if not new:
        print('stuck: errors outside src/main/java; see target/exclusions-last.log'); sys.exit(1)
    ex |= new
    write(ex)
