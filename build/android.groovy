// build/android.groovy - run by gmavenplus-plugin (goal execute) in phase initialize.
// 1. Unpacks every resolved .aar (main and test scope) into target/aar/<g>_<a>_<v>/.
// 2. Re-points each AAR artifact at its classes.jar and marks it "added to class path", so
//    kotlin-maven-plugin, maven-compiler-plugin and surefire see the classes (Maven 3.8.7
//    keeps these Artifact objects for the whole build of the project).
// 3. Copies src/main/java, less the patterns of the property app.sources.exclude, to
//    target/app-src, which stands in for src/main/java as the main source root.
// 4. Runs Debian's aapt (v1) over src/main/res + every AAR's res/ -> R.java for the app and
//    for each library package, and a resource apk; writes Robolectric's test_config.properties.
//    The support library's res go in renamed where they clash with androidx (see below).
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def log = log
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
aarRoot.mkdirs()

def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
}
def emptyJar = new File(aarRoot, 'empty.jar')
if (!emptyJar.exists()) {
    new java.util.jar.JarOutputStream(new FileOutputStream(emptyJar)).close()
}

def libs = []   // [res dir, package, scope]: linked by aapt
def rOnly = []  // [R.txt, package]: resources NOT linked (clash with androidx), R class made from R.txt
// The legacy support library (28.0.0) declares the same attrs as androidx with other formats;
// aapt refuses to link both. Its res are linked from a filtered, partly renamed copy (below).
def skipResGroups = (project.properties['aapt.skipResGroups'] ?: '').split(',')*.trim().findAll { it }
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def src = a.file
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.baseVersion}")
    def stamp = new File(dir, '.unpacked')
    if (src.name.endsWith('.aar') && (!stamp.exists() || stamp.lastModified() < src.lastModified())) {
        dir.deleteDir(); dir.mkdirs()
        unzip(src, dir)
        stamp.text = src.path
    }
    def classes = new File(dir, 'classes.jar')
    a.file = classes.exists() ? classes : emptyJar
    a.artifactHandler = handler
    def extraJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
    if (extraJars) log.warn("AAR ${a} has libs/*.jar not put on the class path: ${extraJars*.name}")
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? ((manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
    def res = new File(dir, 'res')
    def skip = skipResGroups.any { a.groupId == it }
    if (pkg && skip && new File(dir, 'R.txt').length() > 0) rOnly << [new File(dir, 'R.txt'), pkg]
    else if (pkg && res.isDirectory() && res.list().length > 0) libs << [res, pkg, a.scope]
}
log.info("android.groovy: ${libs.size()} AARs with resources, class path rewired")

// ---- aapt ----------------------------------------------------------------------------
def basedir = project.basedir
def appRes = new File(basedir, 'src/main/res')
def appManifest = new File(basedir, 'src/main/AndroidManifest.xml')
def appAssets = new File(basedir, 'src/main/assets')
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'resources.ap_')
def aapt = project.properties['aapt.exe'] ?: 'aapt'
def framework = project.properties['aapt.framework']
def appPkg = project.properties['android.package']

// aapt v1 + the API 29 framework-res.apk from Debian cannot compile attributes newer than
// API 29 (androidx.core >= 1.7 uses android:lStar). Copies of AAR res are patched here.
// aapt v1 also rejects the <id name="x"/> short form: rewritten to <item type="id" .../>.
// Resource dirs qualified for an API above the framework's (values-v31, ...) are dropped too.
def newerAttrs = ['lStar']
int frameworkApi = (project.properties['aapt.frameworkApi'] ?: '29') as int
libs.each { l ->
    l[0].listFiles().each { d ->
        def m = d.name =~ /-v(\d+)(-|$)/
        if (d.isDirectory() && m.find() && (m.group(1) as int) > frameworkApi) d.deleteDir()
    }
    l[0].eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def t2 = t
        newerAttrs.each { attr ->
            t2 = t2.replaceAll(/\s+android:${attr}="[^"]*"/, '')
            t2 = t2.replaceAll(/<attr\s+name="android:${attr}"\s*\/>/, '')
            t2 = t2.replaceAll(/<item\s+name="android:${attr}"[^>]*>[^<]*<\/item>/, '')
        }
        t2 = t2.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        if (t2 != t) f.setText(t2, 'UTF-8')
    }
}

// runAapt(extra res dirs): links the app; runAapt(null): only the libraries (a table of their names)
def runAapt = { List extraRes ->
    def app = extraRes != null
    def outDir = app ? target : new File(target, 'libs-table')
    def gen = app ? genDir : new File(outDir, 'r')
    gen.deleteDir(); gen.mkdirs()
    def manifest = appManifest
    if (!app) {
        manifest = new File(outDir, 'AndroidManifest.xml')
        manifest.text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="libs.table"/>\n'
    }
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', framework, '-J', gen.path, '--output-text-symbols', outDir.path]
    if (app) cmd += ['-F', apk.path]
    if (app && appRes.isDirectory()) cmd += ['-S', appRes.path]
    // main-scope libraries first, then test-only ones; first -S wins on duplicates
    (libs.findAll { it[2] != 'test' } + libs.findAll { it[2] == 'test' }).each { cmd += ['-S', it[0].path] }
    extraRes?.each { cmd += ['-S', it.path] }
    def extra = app ? libs.collect { it[1] }.findAll { it != appPkg }.unique() : []
    if (extra) cmd += ['--extra-packages', extra.join(':')]
    if (app && appAssets.isDirectory()) cmd += ['-A', appAssets.path]
    def t0 = System.currentTimeMillis()
    def proc = cmd.execute(null, basedir)
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n${err}\n${out}\ncommand: ${cmd.join(' ')}")
    }
    if (err.toString().trim()) log.debug(err.toString())
    log.info("android.groovy: aapt linked ${libs.size() + (app ? 1 + extraRes.size() : 0)} res dirs, ${extra.size()} extra R packages in ${System.currentTimeMillis() - t0} ms")
    def tbl = [:]   // "type name" -> R.txt line split in 4
    new File(outDir, 'R.txt').eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length >= 3) tbl["${p[1]} ${p[2]}".toString()] = p
    }
    tbl
}
def table = rOnly ? runAapt(null) : runAapt([])

// ---- the support library's res beside androidx's ------------------------------------------
// Its resources that androidx lacks are linked as they are. Of those whose names androidx has,
// layouts and styles are linked again under "sup_" + name (their views are android.support.*
// classes, their styles name those layouts), with their references to each other renamed the
// same way; the rest (attrs, styleables, drawables, strings, ...) are androidx's. The support
// R classes below point at the sup_ copies, so AppCompatActivity & co. inflate their own views.
def supRes = []
if (rOnly) {
    def supRoot = new File(target, 'support-res')
    supRoot.deleteDir()
    def rName = { String n -> n.replace('.', '_') }
    def has = { String type, String name -> table.containsKey("${type} ${rName(name)}".toString()) }
    def resDirs = rOnly.collect { new File(it[0].parentFile, 'res') }.findAll { it.isDirectory() && it.list().length > 0 }
    def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
    def valueType = { org.w3c.dom.Element e ->
        def tag = e.tagName
        if (tag == 'item') return e.getAttribute('type')
        if (tag in ['string-array', 'integer-array', 'array']) return 'array'
        if (tag == 'declare-styleable') return 'styleable'
        tag
    }
    def elements = { org.w3c.dom.Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it instanceof org.w3c.dom.Element } }
    // pass 1: the layouts and styles that clash with androidx's
    def renamed = [layout: [] as Set, style: [] as Set]
    resDirs.each { res ->
        res.eachDir { d ->
            if (d.name.startsWith('values')) {
                d.eachFileMatch(~/.*\.xml/) { f ->
                    elements(dbf.newDocumentBuilder().parse(f).documentElement).each { e ->
                        if (e.tagName == 'style' && has('style', e.getAttribute('name'))) renamed.style << e.getAttribute('name')
                    }
                }
            } else if (d.name.split('-')[0] == 'layout') {
                d.eachFileMatch(~/.*\.xml/) { f -> def n = f.name - ~/\.xml$/; if (has('layout', n)) renamed.layout << n }
            }
        }
    }
    def refs = { String text ->
        text.replaceAll(/@(layout|style)\/([A-Za-z0-9_.]+)/) { all, type, name -> name in renamed[type] ? "@${type}/sup_${name}" : all }
    }
    // pass 2: write the copies
    resDirs.each { res ->
        def out = new File(supRoot, res.parentFile.name)
        res.eachDir { d ->
            def m = d.name =~ /-v(\d+)(-|$)/
            if (m.find() && (m.group(1) as int) > frameworkApi) return
            def dest = new File(out, d.name)
            if (d.name.startsWith('values')) {
                d.eachFileMatch(~/.*\.xml/) { f ->
                    def doc = dbf.newDocumentBuilder().parse(f)
                    elements(doc.documentElement).each { e ->
                        def name = e.getAttribute('name')
                        def type = valueType(e)
                        if (type == 'style') {
                            // parents, given or implied by the dotted name, follow the renaming
                            def parent = e.hasAttribute('parent') ? e.getAttribute('parent') - ~/^@style\// :
                                    (name.contains('.') ? name.substring(0, name.lastIndexOf('.')) : '')
                            if (name in renamed.style) e.setAttribute('name', 'sup_' + name)
                            if (parent in renamed.style) e.setAttribute('parent', 'sup_' + parent)
                        } else if (type && name && has(type, name)) {
                            e.parentNode.removeChild(e)
                        } else if (type == 'styleable') {
                            // attrs androidx declares keep androidx's format: referenced, not redeclared
                            elements(e).each { a ->
                                if (a.tagName == 'attr' && has('attr', a.getAttribute('name'))) {
                                    a.removeAttribute('format')
                                    elements(a).each { a.removeChild(it) }
                                }
                            }
                        }
                    }
                    def sw = new StringWriter()
                    def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
                    tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(sw))
                    dest.mkdirs()
                    new File(dest, f.name).setText(refs(sw.toString()), 'UTF-8')
                }
            } else {
                def type = d.name.split('-')[0]
                d.eachFile { f ->
                    def n = f.name.replaceFirst(/\..*$/, '')
                    def name = f.name
                    if (has(type, n)) {
                        if (type != 'layout') return
                        name = 'sup_' + f.name
                    }
                    dest.mkdirs()
                    if (f.name.endsWith('.xml')) new File(dest, name).setText(refs(f.getText('UTF-8')), 'UTF-8')
                    else java.nio.file.Files.copy(f.toPath(), new File(dest, name).toPath())
                }
            }
        }
        if (out.isDirectory()) supRes << out
    }
    table = runAapt(supRes)
    table.putAll(renamed.collectMany { type, names -> names.collect { n -> ["${type} ${rName(n)}".toString(), table["${type} sup_${rName(n)}".toString()]] } }.collectEntries())
}
rOnly.each { rtxt, pkg ->
    def byType = [:].withDefault { [] }
    int missing = 0
    rtxt.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length < 3) return
        def hit = table["${p[1]} ${p[2]}".toString()]
        if (hit == null || hit[0] != p[0]) {
            // Not linked (a support-only resource): a placeholder keeps the library's R loadable;
            // loading that resource itself fails with Resources.NotFoundException.
            missing++
            byType[p[1]] << (p[0] == 'int[]' ? "public static final int[] ${p[2]} = {};" : "public static final int ${p[2]} = 0;")
            return
        }
        byType[p[1]] << (hit[0] == 'int[]' ? "public static final int[] ${p[2]} = ${hit[3]};" : "public static final int ${p[2]} = ${hit[3]};")
    }
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = "package ${pkg};\npublic final class R {\n" + byType.collect { t, ls -> "  public static final class ${t} {\n    " + ls.join('\n    ') + "\n  }" }.join('\n') + "\n}\n"
    if (missing) log.info("android.groovy: R for ${pkg}: ${missing} symbols not in the linked table, given placeholder values")
}
project.addCompileSourceRoot(genDir.path)

// ---- sources: src/main/java less the exclude list -------------------------------------
def javaDir = new File(basedir, 'src/main/java')
def appSrc = new File(target, 'app-src')
appSrc.deleteDir(); appSrc.mkdirs()
def excludes = (project.properties['app.sources.exclude'] ?: '').split(/\s+/)*.trim().findAll { it }
def matchers = excludes.collect { java.nio.file.FileSystems.default.getPathMatcher("glob:" + it) }
int kept = 0, left = 0
javaDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaDir.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(rel) }) { left++; return }
    def dest = new File(appSrc, rel.toString())
    dest.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), dest.toPath())
    kept++
}
project.compileSourceRoots.remove(javaDir.path)
project.compileSourceRoots.remove(javaDir.absolutePath)
project.addCompileSourceRoot(appSrc.path)
// stubs/: small working stand-ins for outside code that no registry serves (README.md names them)
def stubs = new File(basedir, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
log.info("android.groovy: ${kept} source files in the build, ${left} left out by app.sources.exclude")

// ---- Robolectric: com/android/tools/test_config.properties on the test class path ------
def cfgDir = new File(target, 'test-classes/com/android/tools')
cfgDir.mkdirs()
new File(cfgDir, 'test_config.properties').text = """\
android_merged_manifest=${appManifest.absolutePath}
android_merged_resources=${appRes.absolutePath}
android_merged_assets=${appAssets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
