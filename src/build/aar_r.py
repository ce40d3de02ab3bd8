#!/usr/bin/env python3
"""Writes an R class for each AAR package under target/aars (from the AAR's R.txt), with unique
non-zero ids 0x7eTTNNNN (TT = type, NNNN = entry) so androidx code that uses its R ids as view tag
keys (e.g. androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) works under Robolectric.
Run by the build (pom.xml) from the project root after the AARs are copied: aar_r.py OUTDIR."""
import glob, os, re, sys, zipfile
outdir = sys.argv[1] if len(sys.argv) > 1 else 'target/generated-sources/aar-r'
tidx = {}
counter = {}
for a in sorted(glob.glob('target/aars/*.aar')):
    z = zipfile.ZipFile(a)
    if 'R.txt' not in z.namelist():
        continue
    pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
    types = {}
    for line in z.read('R.txt').decode().splitlines():
        p = line.split()
        if len(p) >= 4 and p[0] == 'int':
            types.setdefault(p[1], []).append((p[2], p[3] if p[1] == 'styleable' else None))
        elif len(p) >= 3 and p[0] == 'int[]':
            types.setdefault(p[1], []).append((p[2], line[line.index('{'):].strip()))
    if not types:
        continue
    path = os.path.join(outdir, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\npublic final class R {\n' % pkg)
        for t, names in types.items():
            tidx.setdefault(t, len(tidx) + 1)
            f.write('  public static final class %s {\n' % t)
            for n, value in names:
                if value is not None and value.startswith('{'):
                    f.write('    public static int[] %s = %s;\n' % (n, value))
                elif value is not None:
                    f.write('    public static int %s = %s;\n' % (n, value))
                else:
                    counter[t] = counter.get(t, 0) + 1
                    f.write('    public static int %s = 0x7e%02x%04x;\n' % (n, tidx[t], counter[t]))
            f.write('  }\n')
        f.write('}\n')
