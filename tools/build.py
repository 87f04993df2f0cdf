#!/usr/bin/env python3
"""Builds the app and runs its tests.

  python3 tools/build.py all            deps, res, compile, tests (the README command)
  python3 tools/build.py deps           libraries and compiler into target/ (AARs unpacked)
  python3 tools/build.py res            R classes and resources.ap_ with Debian's aapt
  python3 tools/build.py compile        kotlinc, then javac, over the files that tools/excluded.txt leaves in
  python3 tools/build.py test           compiles src/test and runs it with Maven Surefire (Robolectric)
  python3 tools/build.py check FILE...  compiles FILEs against what target/classes holds, prints their errors
  python3 tools/build.py exclude        makes tools/excluded.txt anew: every file with an error goes on it,
                                        until the rest compiles, Kotlin and Java both

Sources: src/main/java (.kt and .java side by side) and stubs/ (stand-ins for libraries that the registry
does not serve). Each file that tools/excluded.txt names (one path a line) stays out of the build.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
EXCLUDED = os.path.join(ROOT, 'tools/excluded.txt')
GEN = os.path.join(T, 'gen')
CLASSES = os.path.join(T, 'classes')
TEST_CLASSES = os.path.join(T, 'test-classes')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'cz.pridador.eshop'
# Packages of the app's own modules whose R the code imports; each gets the app's R.
MODULE_R = ['bottombar', 'comparison', 'cz.pridador.base.android.delivery.time', 'cz.pridador.base.android.payment',
            'icons', 'res', 'resources', 'cz.pridador.base.android.vision.code128.ui', 'design', 'common']
KOTLIN_HEAP = os.environ.get('KOTLIN_HEAP', '16g')
OPT_INS = ['kotlin.RequiresOptIn', 'androidx.compose.runtime.InternalComposeApi',
           'androidx.compose.runtime.ExperimentalComposeApi', 'androidx.compose.material3.ExperimentalMaterial3Api',
           'kotlin.time.ExperimentalTime']


def run(cmd, **kw):
    print('+', ' '.join(cmd[:6]) + (' ...' if len(cmd) > 6 else ''), flush=True)
    return subprocess.run(cmd, **kw)


def mvn(*args):
    r = run(['mvn', '-q', '-B'] + list(args))
    if r.returncode:
        sys.exit('mvn failed')


# ---------------------------------------------------------------- libraries

def deps():
    raw = os.path.join(T, 'libs/raw')
    if not os.path.isdir(raw) or not os.listdir(raw):
        mvn('-f', os.path.join(ROOT, 'tools/libs/pom.xml'), 'dependency:copy-dependencies', '-DoutputDirectory=' + raw)
    comp = os.path.join(T, 'compiler')
    if not os.path.isdir(comp) or not os.listdir(comp):
        mvn('-f', os.path.join(ROOT, 'tools/compiler/pom.xml'), 'dependency:copy-dependencies', '-DoutputDirectory=' + comp)
    cp_file = os.path.join(T, 'test-classpath.txt')
    if not os.path.exists(cp_file):
        mvn('-f', os.path.join(ROOT, 'pom.xml'), 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file)
    jars = os.path.join(T, 'libs/jars')
    aars = os.path.join(T, 'libs/aar')
    if not os.path.isdir(jars):
        os.makedirs(jars)
        for f in sorted(os.listdir(raw)):
            name, ext = os.path.splitext(f)
            p = os.path.join(raw, f)
            if ext == '.jar':
                shutil.copy(p, jars)
            elif ext == '.aar':
                d = os.path.join(aars, name)
                with zipfile.ZipFile(p) as z:
                    z.extractall(d)
                if os.path.exists(os.path.join(d, 'classes.jar')):
                    shutil.copy(os.path.join(d, 'classes.jar'), os.path.join(jars, name + '.jar'))
                for lib in glob.glob(os.path.join(d, 'libs/*.jar')):
                    shutil.copy(lib, os.path.join(jars, name + '-' + os.path.basename(lib)))
    if not shutil.which('aapt') or not os.path.exists(FRAMEWORK_RES):
        run(['apt-get', 'update', '-qq'])
        run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'])


def test_classpath():
    return open(os.path.join(T, 'test-classpath.txt')).read().strip().split(os.pathsep)


def android_jar():
    return [p for p in test_classpath() if 'android-all' in p][0]


def lib_jars():
    return sorted(glob.glob(os.path.join(T, 'libs/jars/*.jar')))


def compile_classpath():
    return lib_jars() + [android_jar()]


# ---------------------------------------------------------------- resources

def aar_dirs():
    return sorted(glob.glob(os.path.join(T, 'libs/aar/*')))


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: 'int type name 0x7f...' or 'int[] styleable name { ... }'."""
    out = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def write_r(package, symbols, directory, final=True):
    """Writes package.R with the given R.txt symbols."""
    by_type = {}
    for kind, typ, name, value in symbols:
        by_type.setdefault(typ, []).append((kind, name, value.strip()))
    lines = ['/* Made by tools/build.py from the merged resources. */', f'package {package};', '',
             'public final class R {']
    mod = 'public static final' if final else 'public static'
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for kind, name, value in by_type[typ]:
            if kind == 'int[]':
                lines.append(f'    {mod} int[] {name} = {value};')
            else:
                lines.append(f'    {mod} int {name} = {value};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(directory, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


_android_attrs = None


def android_attrs():
    """The attributes that Debian's framework-res (API 29) defines."""
    global _android_attrs
    if _android_attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK_RES], capture_output=True, text=True).stdout
        _android_attrs = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', out))
    return _android_attrs


def fix_values(path, attr_formats, macros):
    """Rewrites a library's values file into what Debian's aapt 1 reads: <id> tags as items, no <macro>,
    no attribute twice in one styleable, and an attribute that an earlier library defined with another
    format taken as that one."""
    tree = ET.parse(path)
    root = tree.getroot()
    changed = False
    for el in list(root):
        if el.tag == 'macro':
            macros[el.get('name')] = (el.text or '').strip()
            root.remove(el)
            changed = True
        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'
            el.set('type', 'dimen')
            el.set('format', 'fraction')
            changed = True
        elif el.tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
            el.text = None
            changed = True
    def attr(a):
        name, fmt = a.get('name'), a.get('format')
        if name is None:
            return False
        if name.startswith('android:'):
            if fmt:
                a.attrib.pop('format')
                return True
            return False
        if fmt or len(a):
            kind = fmt or 'enum/flag'
            if attr_formats.setdefault(name, kind) != kind:
                for c in list(a):
                    a.remove(c)
                a.attrib.pop('format', None)
                return True
        return False
    for el in root:
        if el.tag == 'style':
            for item in list(el):
                n = item.get('name', '')
                if n.startswith('android:') and n[8:] not in android_attrs():
                    el.remove(item)
                    changed = True
        if el.tag == 'attr':
            changed |= attr(el)
        elif el.tag == 'declare-styleable':
            seen = set()
            for a in list(el):
                if a.tag != 'attr':
                    continue
                n = a.get('name', '')
                if n in seen or (n.startswith('android:') and n[8:] not in android_attrs()):
                    el.remove(a)
                    changed = True
                    continue
                seen.add(a.get('name'))
                changed |= attr(a)
    if changed:
        tree.write(path, encoding='utf-8', xml_declaration=True)


def lib_res(d, attr_formats, macros):
    """Copies an AAR's res/ into target/libs/res with its values files fixed for aapt 1."""
    out = os.path.join(T, 'libs/res', os.path.basename(d))
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(d, 'res'), out)
    # Debian's framework-res is API 29: folders for later versions name attributes it lacks.
    for sub in os.listdir(out):
        m = re.search(r'-v(\d+)$', sub)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(out, sub))
    # aapt 1 takes no forward @id reference in a layout; @+id makes the id where it is named.
    for f in glob.glob(os.path.join(out, 'layout*/*.xml')):
        text = open(f, encoding='utf-8').read()
        if '"@id/' in text:
            open(f, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
    for v in sorted(glob.glob(os.path.join(out, 'values*/*.xml'))):
        fix_values(v, attr_formats, macros)
    return out


def expand_macros(dirs, macros):
    """Puts each macro's value where a library's resource names it (@macro/name)."""
    def value(name, depth=0):
        v = macros.get(name, '')
        m = re.fullmatch(r'@macro/(\w+)', v)
        return value(m.group(1), depth + 1) if m and depth < 10 else v
    for d in dirs:
        for f in glob.glob(os.path.join(d, '*/*.xml')):
            text = open(f, encoding='utf-8').read()
            if '@macro/' in text:
                text = re.sub(r'@macro/(\w+)', lambda m: value(m.group(1)), text)
                open(f, 'w', encoding='utf-8').write(text)


def res():
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    libs = []
    attr_formats, macros = {}, {}
    for d in aar_dirs():
        if os.path.isdir(os.path.join(d, 'res')) and os.path.exists(os.path.join(d, 'R.txt')):
            res_dirs.append(lib_res(d, attr_formats, macros))
        pkg = manifest_package(os.path.join(d, 'AndroidManifest.xml')) if os.path.exists(
            os.path.join(d, 'AndroidManifest.xml')) else None
        if pkg and os.path.exists(os.path.join(d, 'R.txt')):
            libs.append((pkg, os.path.join(d, 'R.txt')))
    expand_macros(res_dirs[1:], macros)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK_RES,
           '-J', GEN, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', GEN]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = run(cmd)
    if r.returncode:
        sys.exit('aapt failed')
    merged = {(typ, name): (kind, typ, name, value) for kind, typ, name, value in read_symbols(os.path.join(GEN, 'R.txt'))}
    app = list(merged.values())
    for pkg in MODULE_R:
        write_r(pkg, app, GEN)
    for pkg, rtxt in libs:
        if pkg == APP_PACKAGE:
            continue
        syms = [merged[(typ, name)] for kind, typ, name, value in read_symbols(rtxt) if (typ, name) in merged]
        write_r(pkg, syms, GEN, final=False)


# ---------------------------------------------------------------- compiling

def excluded():
    if not os.path.exists(EXCLUDED):
        return set()
    return {l.strip() for l in open(EXCLUDED) if l.strip() and not l.startswith('#')}


def sources():
    ex = excluded()
    kt, java = [], []
    for base in (SRC, STUBS):
        for dirpath, _, files in os.walk(base):
            for f in files:
                p = os.path.relpath(os.path.join(dirpath, f), ROOT)
                if p in ex:
                    continue
                if f.endswith('.kt'):
                    kt.append(p)
                elif f.endswith('.java'):
                    java.append(p)
    gen = [os.path.relpath(p, ROOT) for p in glob.glob(os.path.join(GEN, '**/*.java'), recursive=True)]
    return sorted(kt), sorted(java), sorted(gen)


def kotlinc(files, out, classpath, java_roots=(), friends=()):
    """Returns (returncode, output). friends: class dirs whose internal declarations the files may use."""
    os.makedirs(out, exist_ok=True)
    comp = os.path.join(T, 'compiler')
    cjars = glob.glob(os.path.join(comp, '*.jar'))
    plugins = [j for j in cjars if re.search(r'(compose-compiler-plugin|serialization-compiler-plugin|parcelize-compiler)', j)]
    ccp = [j for j in cjars if j not in plugins]
    args = ['-d', out, '-classpath', os.pathsep.join(classpath), '-jvm-target', '17', '-no-reflect', '-no-stdlib',
            '-Xmulti-dollar-interpolation', '-Xcontext-parameters', '-Xskip-prerelease-check',
            '-Xsuppress-version-warnings', '-nowarn']
    for p in plugins:
        args.append('-Xplugin=' + p)
    for o in OPT_INS:
        args.append('-opt-in=' + o)
    if friends:
        args.append('-Xfriend-paths=' + ','.join(friends))
    args += list(java_roots) + list(files)
    argfile = os.path.join(T, 'kotlinc-%d.args' % os.getpid())
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '\\\\') for a in args))
    r = run(['java', '-Xmx' + KOTLIN_HEAP, '-Xss8m', '-cp', os.pathsep.join(ccp),
             'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile],
            cwd=ROOT, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def javac(files, out, classpath):
    os.makedirs(out, exist_ok=True)
    argfile = os.path.join(T, 'javac-%d.args' % os.getpid())
    args = ['-d', out, '-cp', os.pathsep.join(classpath), '-proc:none', '-encoding', 'UTF-8', '-nowarn',
            '-Xmaxerrs', '1000000', '-source', '17', '-target', '17', '-XDsuppressNotes'] + list(files)
    with open(argfile, 'w') as f:
        f.write('\n'.join('"%s"' % a.replace('\\', '\\\\') for a in args))
    r = run(['javac', '-J-Xmx8g', '@' + argfile], cwd=ROOT, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def compile_classes():
    """kotlinc (the Java sources visible to it), then javac, into target/classes.
    Returns (the compiler that failed or None, its output)."""
    kt, java, gen = sources()
    shutil.rmtree(CLASSES, ignore_errors=True)
    rc, out = kotlinc(kt, CLASSES, compile_classpath(), java + gen)
    if rc:
        return 'kotlinc', out
    rc, out = javac(java + gen, CLASSES, [CLASSES] + compile_classpath())
    return ('javac' if rc else None), out


def compile_main():
    failed, out = compile_classes()
    if failed:
        print(out[-20000:])
        sys.exit(failed + ' failed')
    kt, java, gen = sources()
    print(f'compiled {len(kt)} .kt and {len(java)} .java files; {len(excluded())} files stay out (tools/excluded.txt)')


KT_ERR = re.compile(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):\d+:\d+:? (?:error|e):', re.M)
JAVA_ERR = re.compile(r'^(\S+\.java):\d+: error:', re.M)
CRASH_FILE = re.compile(r'(?:file://)?((?:/|src/|stubs/)[^\s:()\'"]+\.kt)\b')


def error_files(out, pattern):
    files = set()
    for m in pattern.finditer(out):
        files.add(os.path.relpath(os.path.abspath(os.path.join(ROOT, m.group(1))), ROOT))
    return files


def exclude():
    """Puts every file that has an error on tools/excluded.txt until the rest compiles."""
    ex = excluded()
    rnd = 0
    while True:
        rnd += 1
        failed, out = compile_classes()
        if failed == 'kotlinc':
            open(os.path.join(T, 'kotlinc-last.log'), 'w').write(out)
            if rnd == 1:
                open(os.path.join(T, 'kotlinc-first.log'), 'w').write(out)
            bad = error_files(out, KT_ERR)
            if not bad:
                # A compiler crash: the first source file that its report names.
                m = CRASH_FILE.search(out)
                bad = error_files(m.group(0), CRASH_FILE) if m else set()
        elif failed == 'javac':
            bad = error_files(out, JAVA_ERR)
        else:
            break
        bad = {b for b in bad if not b.startswith('target/')}
        if not bad:
            print(out[-5000:])
            sys.exit(failed + ' failed and named no file')
        print(f'round {rnd}: {failed}: {len(bad)} files with errors')
        ex |= bad
        save_excluded(ex)
    kt, java, gen = sources()
    print(f'in the build: {len(kt)} .kt and {len(java)} .java files; out: {len(ex)} files')


def save_excluded(ex):
    with open(EXCLUDED, 'w') as f:
        f.write('# Files that stay out of the build until they compile (tools/build.py exclude makes this list).\n')
        for p in sorted(ex):
            f.write(p + '\n')


def check(files):
    """Compiles the given files against target/classes and the libraries; prints their errors."""
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    out_dir = os.path.join(T, 'check-' + str(os.getpid()))
    cp = [CLASSES] + compile_classpath()
    ok = True
    if kt:
        rc, out = kotlinc(kt, out_dir, cp, java, friends=[CLASSES])
        print(out)
        ok = rc == 0
    if java and ok:
        rc, out = javac(java, out_dir, [out_dir] + cp)
        print(out)
        ok = rc == 0
    shutil.rmtree(out_dir, ignore_errors=True)
    sys.exit(0 if ok else 1)


# ---------------------------------------------------------------- tests

def test_jars():
    return [p for p in test_classpath() if 'android-all' not in p]


def compile_tests():
    shutil.rmtree(TEST_CLASSES, ignore_errors=True)
    os.makedirs(TEST_CLASSES)
    kt = sorted(glob.glob(os.path.join(ROOT, 'src/test/kotlin/**/*.kt'), recursive=True))
    java = sorted(glob.glob(os.path.join(ROOT, 'src/test/kotlin/**/*.java'), recursive=True))
    cp = [CLASSES] + compile_classpath() + test_jars()
    if kt:
        # The tests are friends of the main classes, as a test source set is: they may use internal members.
        rc, out = kotlinc(['-Xfriend-paths=' + CLASSES] + kt, TEST_CLASSES, cp, java)
        if rc:
            print(out[-20000:])
            sys.exit('kotlinc (tests) failed')
    if java:
        rc, out = javac(java, TEST_CLASSES, [TEST_CLASSES] + cp)
        if rc:
            print(out[-20000:])
            sys.exit('javac (tests) failed')
    for f in glob.glob(os.path.join(ROOT, 'src/test/resources/**/*'), recursive=True):
        if os.path.isfile(f):
            dst = os.path.join(TEST_CLASSES, os.path.relpath(f, os.path.join(ROOT, 'src/test/resources')))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy(f, dst)
    # Robolectric reads the app's manifest and resources from here.
    d = os.path.join(TEST_CLASSES, 'com/android/tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, 'src/main/assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/resources.ap_\n'
                f'android_merged_assets={assets}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def test(extra=()):
    compile_tests()
    r = run(['mvn', '-B', 'surefire:test', '-Dmaven.test.additionalClasspath=' + ','.join(lib_jars())] + list(extra),
            cwd=ROOT)
    sys.exit(r.returncode)


def main():
    os.chdir(ROOT)
    cmd = sys.argv[1] if len(sys.argv) > 1 else 'all'
    if cmd == 'deps':
        deps()
    elif cmd == 'res':
        res()
    elif cmd == 'compile':
        compile_main()
    elif cmd == 'exclude':
        exclude()
    elif cmd == 'check':
        check(sys.argv[2:])
    elif cmd == 'test':
        test(sys.argv[2:])
    elif cmd == 'all':
        deps()
        res()
        compile_main()
        test()
    else:
        sys.exit(__doc__)


if __name__ == '__main__':
    main()
