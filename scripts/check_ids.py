"""Fails when a resource that src/main/res ships has another id in aapt's R.java than in the
committed R.java. Usage: check_ids.py COMMITTED_R GENERATED_R RES_DIR"""
import os
import re
import sys
import xml.etree.ElementTree as ET

FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')


def read_r(path):
    ids, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if m and kind:
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def shipped(res):
    names = set()
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if kind != 'values':
                names.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    names.update(('id', i) for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
                continue
            if f == 'public.xml':
                continue
            for el in ET.parse(path).getroot():
                tag = {'string-array': 'array', 'integer-array': 'array'}.get(el.tag, el.tag)
                if tag == 'item':
                    tag = el.get('type')
                if tag in ('declare-styleable', 'attr', 'eat-comment') or 'name' not in el.attrib:
                    continue
                names.add((tag, el.get('name').replace('.', '_')))
    return names


committed, generated = read_r(sys.argv[1]), read_r(sys.argv[2])
errors = []
for key in sorted(shipped(sys.argv[3])):
    if key not in generated:
        errors.append('%s/%s: not in aapt\'s R.java' % key)
    elif key in committed and committed[key] != generated[key]:
        errors.append('%s/%s: R.java has 0x%08x, aapt gave 0x%08x' % (key + (committed[key], generated[key])))
for e in errors:
    print('id check: ' + e)
sys.exit(1 if errors else 0)
