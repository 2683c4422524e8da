#!/usr/bin/env python3
"""Rewrite aapt2-only syntax in unpacked AAR res/ folders so that aapt v1 accepts them.

usage: resfix.py DIR...    (each DIR is a res/ folder, or an unpacked AAR holding res/)

Edits files in place and is idempotent. Macros are collected from all DIRs
before any @macro/ reference is replaced.
"""
import os
import re
import sys

NAME = re.compile(r'\bname\s*=\s*"([^"]*)"')
MACRO = re.compile(r'[ \t]*<macro(?=[\s/>])([^>]*?)(?:/>|>(.*?)</macro>)[ \t]*\n?', re.S)
MACRO_REF = re.compile(r'@macro/([\w.]+)')
OVERLAYABLE = re.compile(r'[ \t]*<overlayable(?=[\s/>])(?:[^>]*/>|.*?</overlayable>)[ \t]*\n?', re.S)
ID = re.compile(r'<id(?=[\s/>])([^>]*?)\s*(?:/>|>\s*</id>)')
PERCENT_DIMEN = re.compile(r'<dimen(?=\s)([^>]*)>(\s*-?[\d.]+%p?\s*)</dimen>')
STYLEABLE = re.compile(r'(<declare-styleable(?=[\s>])[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<!--.*?-->|(\s*)<attr(?=[\s/>])([^>]*?)(/>|>.*?</attr>)', re.S)
ID_REF = re.compile(r'(?<![\w.])@id/')
FORMAT = re.compile(r'\s+format\s*=\s*"[^"]*"')


def xml_files(dirs):
    for d in dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            d = os.path.join(d, 'res')
        for root, _, files in os.walk(d):
            kind = os.path.basename(root).split('-')[0]
            if kind == 'raw':
                continue
            for f in sorted(files):
                if f.endswith('.xml'):
                    yield os.path.join(root, f), kind == 'values'


def read(path):
    with open(path, encoding='utf-8', errors='surrogateescape', newline='') as f:
        return f.read()


def fix_styleable(m):
    seen = set()

    def attr(a):
        if a.group(2) is None:          # a comment: leave it alone
            return a.group(0)
        name = NAME.search(a.group(2))
        name = name.group(1) if name else a.group(2)
        if name in seen:
            return ''
        seen.add(name)
        attrs = FORMAT.sub('', a.group(2)) if name.startswith('android:') else a.group(2)
        return a.group(1) + '<attr' + attrs + a.group(3)
    return m.group(1) + ATTR.sub(attr, m.group(2)) + m.group(3)


def main(dirs):
    if not dirs:
        sys.exit(__doc__.strip())
    files = list(xml_files(dirs))
    macros = {}
    for path, is_values in files:
        if is_values:
            for m in MACRO.finditer(read(path)):
                name = NAME.search(m.group(1))
                if name:
                    macros[name.group(1)] = (m.group(2) or '').strip().replace('"', '&quot;')

    def resolve(name, seen=()):
        if name not in macros or name in seen:
            print('resfix: unresolved @macro/%s' % name, file=sys.stderr)
            return '@macro/' + name
        return MACRO_REF.sub(lambda r: resolve(r.group(1), seen + (name,)), macros[name])

    def expand(text):
        return MACRO_REF.sub(lambda r: resolve(r.group(1)), text)

    changed = 0
    for path, is_values in files:
        old = text = read(path)
        if is_values:
            text = OVERLAYABLE.sub('', text)
            text = MACRO.sub('', text)
            text = ID.sub(lambda m: '<item type="id" name="%s"/>' % NAME.search(m.group(1)).group(1), text)
            text = PERCENT_DIMEN.sub(r'<item\1 type="dimen">\2</item>', text)
            text = STYLEABLE.sub(fix_styleable, text)
            text = expand(text)
        else:
            text = ID_REF.sub('@+id/', expand(text))
        if text != old:
            with open(path, 'w', encoding='utf-8', errors='surrogateescape', newline='') as f:
                f.write(text)
            changed += 1
    print('resfix: %d macro(s), %d file(s) changed' % (len(macros), changed))


if __name__ == '__main__':
    main(sys.argv[1:])
