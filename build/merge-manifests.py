#!/usr/bin/env python3
"""A small subset of the Android manifest merger, enough for aapt v1 builds.

usage: merge-manifests.py APP_MANIFEST OUT_MANIFEST LIB_MANIFEST...

Starts from the app manifest and adds, once by android:name, each library's
uses-permission, uses-permission-sdk-23, uses-feature, permission and queries
children and its application children. A component declared again (e.g.
androidx.startup.InitializationProvider) gets the new <meta-data> merged in.
App elements with tools:node="remove" drop the matching library element.
"""
import copy
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
TOP = ('uses-permission', 'uses-permission-sdk-23', 'uses-feature', 'permission')
APP = ('activity', 'activity-alias', 'service', 'receiver', 'provider',
       'meta-data', 'uses-library', 'property')
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', T[1:-1])


def sig(e):
    """Serialization ignoring whitespace, to compare unnamed elements."""
    e = copy.deepcopy(e)
    for x in e.iter():
        x.text, x.tail = (x.text or '').strip(), None
    return ET.tostring(e)


def key(e):
    return (e.tag, e.get(A + 'name') or e.get(A + 'glEsVersion') or sig(e))


def removing(e):
    return e.get(T + 'node') == 'remove'


def prepare(root, app_pkg, lib_pkg=None):
    """Substitute ${applicationId}; make a library's relative class names absolute."""
    for e in root.iter():
        for k, v in e.attrib.items():
            e.set(k, v.replace('${applicationId}', app_pkg))
    app = root.find('application')
    for e in (app if app is not None and lib_pkg else ()):
        for k in (A + 'name', A + 'targetActivity'):
            if e.get(k, '').startswith('.'):
                e.set(k, lib_pkg + e.get(k))


def main(argv):
    if len(argv) < 2:
        sys.exit(__doc__.strip())
    tree = ET.parse(argv[0])
    root = tree.getroot()
    pkg = root.get('package') or sys.exit('%s: no package attribute' % argv[0])
    prepare(root, pkg)
    app = root.find('application')
    if app is None:
        app = ET.SubElement(root, 'application')
    # what the app manifest removes: whole elements, and meta-data inside components
    removed = {key(e) for e in list(root) + list(app) if removing(e)}
    meta_removed = {key(c): {m.get(A + 'name') for m in c.findall('meta-data') if removing(m)}
                    for c in app}
    top = {key(e): e for e in root if e.tag in TOP}
    comps = {key(e): e for e in app if e.tag in APP}
    queries = root.find('queries')

    for path in argv[2:]:
        lib = ET.parse(path).getroot()
        prepare(lib, pkg, lib.get('package', ''))
        for e in lib:
            if e.tag in TOP and key(e) not in removed and key(e) not in top:
                top[key(e)] = copy.deepcopy(e)
                root.insert(list(root).index(app), top[key(e)])
            elif e.tag == 'queries':
                if queries is None:
                    queries = ET.Element('queries')
                    root.insert(list(root).index(app), queries)
                have = {sig(q) for q in queries}
                for q in e:
                    if sig(q) not in have:
                        queries.append(copy.deepcopy(q))
                        have.add(sig(q))
        for e in (lib.find('application') if lib.find('application') is not None else ()):
            k = key(e)
            if e.tag not in APP or k in removed:
                continue
            if k not in comps:
                comps[k] = copy.deepcopy(e)
                app.append(comps[k])
            elif comps[k].get(T + 'node') != 'replace':  # merge attributes, meta-data by name
                for a, v in e.attrib.items():
                    comps[k].attrib.setdefault(a, v)
                have = {m.get(A + 'name') for m in comps[k].findall('meta-data')}
                for m in e.findall('meta-data'):
                    name = m.get(A + 'name')
                    if name not in have and name not in meta_removed.get(k, ()):
                        comps[k].append(copy.deepcopy(m))
                        have.add(name)

    for parent in list(root.iter()):        # drop tools:node="remove" elements, tools:* attrs
        for c in [c for c in parent if removing(c)]:
            parent.remove(c)
        for k in [k for k in parent.attrib if k.startswith(T)]:
            del parent.attrib[k]
    ET.indent(tree, '    ')
    tree.write(argv[1], encoding='utf-8', xml_declaration=True)


if __name__ == '__main__':
    main(sys.argv[1:])
