#!/usr/bin/env python3
"""aarflat.py - flatten an Android (AAR + KMP) dependency graph into explicit Maven <dependency> entries.

Why: Gradle-published androidx / KMP POMs list AAR dependencies without <type>aar</type>
and with exact ranges like [1.7.6]; Maven then looks for missing .jar files or fails on
range conflicts. This script walks the POMs itself (Gradle-like: highest version wins),
picks the right type from each POM's <packaging>, maps KMP roots / -jvm variants to the
-android variant when one is in the graph, and prints a flat, pinned dependency list
(each with a *:* exclusion) to paste between the AARFLAT markers in pom.xml.

Usage: python3 tools/aarflat.py deps.txt > target/flat.xml   (or --write pom.xml)
deps.txt lines:  main G:A:V[:aar] | test G:A:V | pin G:A:V | exclude G:A
Needs: mvn on PATH (POMs are fetched with the ordinary Maven client into the local repo).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

REPO = os.environ.get('M2_REPO') or os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
GLOBAL_EXCLUDES = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-test-common',
                   'org.jetbrains.kotlin:kotlin-test-annotations-common'}

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))  # 1.0 > 1.0-rc
    return out

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    """Download POMs with Maven itself: a throw-away project whose deps are type pom, *:* excluded."""
    gavs = sorted(set(gavs))
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        cmd = ['mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}', '-f', os.path.join(d, 'pom.xml'),
               'dependency:resolve', '-Dmdep.failOnMissing=false']
        r = subprocess.run(cmd, capture_output=True, text=True)
        for g, a, v in gavs:
            if not os.path.exists(pom_path(g, a, v)):
                UNAVAILABLE.add((g, a, v))
                print(f'# not served: {g}:{a}:{v}', file=sys.stderr)

class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        root = ET.parse(pom_path(g, a, v)).getroot()
        t = lambda e, n: (e.findtext(NS + n) or '').strip()
        self.packaging = t(root, 'packaging') or 'jar'
        par = root.find(NS + 'parent')
        self.parent = (t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version')) if par is not None else None
        self.props = {}
        pe = root.find(NS + 'properties')
        if pe is not None:
            for c in pe:
                self.props[c.tag.replace(NS, '')] = (c.text or '').strip()
        self.props.update({'project.version': v, 'pom.version': v, 'version': v,
                           'project.groupId': g, 'project.artifactId': a})
        if self.parent:
            self.props.setdefault('project.parent.version', self.parent[2])
        def deps(node):
            out = []
            if node is None:
                return out
            for d in node.findall(NS + 'dependency'):
                ex = {f"{t(e, 'groupId')}:{t(e, 'artifactId')}" for e in d.findall(f'{NS}exclusions/{NS}exclusion')}
                out.append(dict(g=t(d, 'groupId'), a=t(d, 'artifactId'), v=t(d, 'version'), scope=t(d, 'scope') or 'compile',
                                type=t(d, 'type') or 'jar', classifier=t(d, 'classifier'),
                                optional=t(d, 'optional') == 'true', excl=ex))
            return out
        self.deps = deps(root.find(NS + 'dependencies'))
        dm = root.find(f'{NS}dependencyManagement/{NS}dependencies')
        self.mgmt = []
        if dm is not None:
            self.mgmt = [dict(g=t(d, 'groupId'), a=t(d, 'artifactId'), v=t(d, 'version')) for d in dm.findall(NS + 'dependency')]

_cache = {}
UNAVAILABLE = set()
def load(g, a, v, missing):
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    if k in UNAVAILABLE:
        return None
    if not os.path.exists(pom_path(g, a, v)):
        missing.add(k)
        return None
    p = Pom(g, a, v)
    chain = [p]
    cur = p
    while cur.parent:
        par = load(*cur.parent, missing)
        if par is None:
            return None
        chain.append(par)
        cur = par
    props = {}
    for c in reversed(chain):
        props.update(c.props)
    props.update({'project.version': v, 'project.groupId': g})
    def sub(s, depth=0):
        if '${' not in s or depth > 5:
            return s
        return sub(re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s), depth + 1)
    mgmt = {}
    for c in reversed(chain):
        for d in c.mgmt:
            mgmt[(sub(d['g']), sub(d['a']))] = sub(d['v'])
    deps = []
    for c in reversed(chain):
        for d in c.deps:
            d = dict(d)
            d['g'], d['a'], d['v'] = sub(d['g']), sub(d['a']), sub(d['v'])
            if not d['v']:
                d['v'] = mgmt.get((d['g'], d['a']), '')
            deps.append(d)
    p.all_deps = deps
    _cache[k] = p
    return p

def lower(vspec):
    v = vspec.strip()
    if v.startswith('[') or v.startswith('('):
        v = v[1:].split(',')[0].rstrip(')]').strip()
    return v

def main():
    args = sys.argv[1:]
    write = None
    if args and args[0] == '--write':
        write, args = args[1], args[2:]
    roots, pins, excludes, forced_types = [], {}, set(GLOBAL_EXCLUDES), {}
    for line in open(args[0]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        kind, coord = line.split()
        parts = coord.split(':')
        if kind in ('main', 'test'):  # G:A:V, or G:A:V:aar where the POM's packaging misstates the type
            roots.append((kind, parts[0], parts[1], parts[2]))
            if len(parts) > 3:
                forced_types[f'{parts[0]}:{parts[1]}'] = parts[3]
        elif kind == 'pin':  # G:A:V, or G:*:V for a whole group (a G:A pin still wins)
            pins[f'{parts[0]}:{parts[1]}'] = parts[2]
        elif kind == 'exclude':
            excludes.add(f'{parts[0]}:{parts[1]}')
    class Pins(dict):
        def get(self, ga, default=None):
            if dict.__contains__(self, ga):
                return dict.__getitem__(self, ga)
            return dict.get(self, ga.split(':')[0] + ':*', default)
        def __getitem__(self, ga):
            return self.get(ga)
    pins = Pins(pins)
    selected = {}
    for it in range(40):
        missing = set()
        reqs = defaultdict(set)
        scope = {}
        edge_types = defaultdict(set)
        android = {ga for ga in selected if ga.endswith('-android')}
        def redirect(ga):
            for suf in ('-jvm', ''):
                if suf and ga.endswith(suf) and ga[:-len(suf)] + '-android' in android:
                    return ga[:-len(suf)] + '-android'
                if not suf and ga + '-android' in android:
                    return ga + '-android'
            return ga
        stack = []
        for kind, g, a, v in roots:
            ga = redirect(f'{g}:{a}')
            reqs[ga].add(v)
            stack.append((ga, kind, frozenset()))
        seen = set()
        while stack:
            ga, kind, excl = stack.pop()
            if (ga, kind) in seen:
                continue
            seen.add((ga, kind))
            if scope.get(ga) != 'main':
                scope[ga] = kind
            v = pins.get(ga) or selected.get(ga) or max(reqs[ga], key=vkey)
            g, a = ga.split(':')
            p = load(g, a, v, missing)
            if p is None:
                continue
            for d in p.all_deps:
                if d['scope'] not in ('compile', 'runtime') or d['optional'] or not d['v'] and not pins.get(f"{d['g']}:{d['a']}"):
                    continue
                dga = f"{d['g']}:{d['a']}"
                if dga in excludes or f"{d['g']}:*" in excludes or dga in excl or f"{d['g']}:*" in excl or '*:*' in excl:
                    continue
                dga = redirect(dga)
                if d['type'] == 'pom':
                    continue
                reqs[dga].add(lower(d['v']) if d['v'] else pins[dga])
                edge_types[dga].add(d['type'])
                stack.append((dga, kind, excl | frozenset(d['excl'])))
        if missing:
            print(f'# round {it}: fetching {len(missing)} POMs', file=sys.stderr)
            fetch(missing)
            continue
        new = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in reqs.items()}
        new_android = {ga for ga in new if ga.endswith('-android')}
        if new == selected and new_android == android:
            break
        selected = new
    # drop KMP roots (their POM just points at a -jvm/-android variant that is in the graph)
    out = []
    for ga in sorted(selected):
        g, a = ga.split(':')
        v = selected[ga]
        p = load(g, a, v, set())
        if p is None:
            sys.exit(f'selected {ga}:{v} but its POM is not served')
        variant = any(d['g'] == g and d['a'] in (a + '-jvm', a + '-android') for d in p.all_deps) \
            or f'{ga}-jvm' in selected or f'{ga}-android' in selected
        if ga.endswith('-jvm') and ga[:-4] + '-android' in selected:
            variant = True
        if variant or p.packaging == 'pom':
            continue
        typ = forced_types.get(ga) or ('aar' if (p.packaging == 'aar' or 'aar' in edge_types[ga]) else 'jar')
        out.append((scope.get(ga, 'main'), g, a, v, typ))
    lines = []
    for sc in ('main', 'test'):
        lines.append(f'    <!-- {sc}: generated by tools/aarflat.py from deps.txt; do not edit by hand -->')
        for s, g, a, v, typ in out:
            if s != sc:
                continue
            t = '' if typ == 'jar' else f'<type>{typ}</type>'
            sc_xml = '' if sc == 'main' else '<scope>test</scope>'
            lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc_xml}'
                         f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = '\n'.join(lines)
    if write:
        s = open(write).read()
        s2, n = re.subn(r'(<!-- AARFLAT-BEGIN -->).*?(\n\s*<!-- AARFLAT-END -->)', lambda m: m.group(1) + '\n' + text + m.group(2), s, flags=re.S)
        if n != 1:
            sys.exit('markers <!-- AARFLAT-BEGIN --> / <!-- AARFLAT-END --> not found in ' + write)
        open(write, 'w').write(s2)
        print(f'wrote {len(out)} dependencies into {write}', file=sys.stderr)
    else:
        print(text)

if __name__ == '__main__':
    main()
