#!/usr/bin/env bash
# prepare.sh - make Android AARs usable by a plain Maven build, then compile resources with aapt.
#  1. installs tools/aar-handler (a Maven build extension: type "aar" -> the .jar of the same coordinates, on the class path)
#  2. resolves the test class path; every jar Maven cannot find is fetched as .aar, its classes.jar (+ libs/*.jar)
#     written next to it in the local repo as <artifact>-<version>.jar (marked as locally installed); repeats until it resolves
#  3. extracts res/ + AndroidManifest.xml of every AAR on the class path into target/aar/, and, if the app has res/,
#     runs Debian aapt over app res + all AAR res (--auto-add-overlay, --extra-packages) -> R.java + resources.ap_,
#     and writes com/android/tools/test_config.properties for Robolectric.
# usage: ./prepare.sh [extra mvn -D options]   then: mvn <same options> test
set -euo pipefail
cd "$(dirname "$0")"
HERE=$PWD
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
MVN="mvn -B -q"
APP_RES=${APP_RES:-src/main/res}
APP_MANIFEST=${APP_MANIFEST:-src/main/AndroidManifest.xml}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 0. the source set: every file under src/main/java and stubs/ but those that outside-build.txt names,
#    as a tree of links under target/src (kotlin-maven-plugin has no excludes)
mkdir -p target; rm -rf target/src
python3 - <<'PY'
import os
out = {l.split()[0] for l in open('outside-build.txt') if l.strip() and not l.startswith('#')}
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            if p in out or not f.endswith(('.kt', '.java')): continue
            link = os.path.join('target/src', os.path.relpath(p, root))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.abspath(p), link)
PY

# 1. the build extension
if [ ! -f "$REPO/proto/tools/aar-as-jar/1/aar-as-jar-1.jar" ]; then
  (cd tools/aar-handler && rm -f aar-as-jar-1.jar && jar cf aar-as-jar-1.jar META-INF &&
   $MVN -f pom.xml org.apache.maven.plugins:maven-install-plugin:3.1.3:install-file -Dfile=aar-as-jar-1.jar -DpomFile=pom.xml)
fi

aar2jar() {  # g:a:v  -> fetch aar, write jar into local repo
  local g=${1%%:*} rest=${1#*:}; local a=${rest%%:*} v=${rest#*:}
  local dir="$REPO/${g//.//}/$a/$v" aar jar
  aar="$dir/$a-$v.aar"; jar="$dir/$a-$v.jar"
  if [ ! -f "$aar" ]; then
    # -f on a pom without the extension, so "aar" means the real .aar file here
    local try
    for try in 1 2 3; do  # a fetch can fail for a moment under parallel load: try again before calling it not served
      $MVN -U -f "$HERE/tools/aar-handler/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get \
          -Dartifact="$g:$a:$v:aar" -Dtransitive=false >/dev/null 2>&1 && break
      [ $try = 3 ] && { echo "NOT SERVED (neither jar nor aar): $1"; return 0; }
      sleep 2
    done
  fi
  python3 - "$aar" "$jar" <<'PY'
import sys, zipfile, io
aar, out = sys.argv[1], sys.argv[2]
z = zipfile.ZipFile(aar)
names = z.namelist()
seen = set()
with zipfile.ZipFile(out + ".tmp", "w", zipfile.ZIP_DEFLATED) as o:
    o.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\n\r\n"); seen.add("META-INF/MANIFEST.MF")
    for inner in ["classes.jar"] + sorted(n for n in names if n.startswith("libs/") and n.endswith(".jar")):
        if inner not in names: continue
        with zipfile.ZipFile(io.BytesIO(z.read(inner))) as j:
            for e in j.infolist():
                if e.filename in seen or e.is_dir(): continue
                seen.add(e.filename); o.writestr(e.filename, j.read(e.filename))
import os; os.replace(out + ".tmp", out)
PY
  echo "$a-$v.jar>=" >> "$dir/_remote.repositories"
  echo "aar->jar: $1"
}
export -f aar2jar; export REPO MVN HERE

# 2. resolve until nothing is missing
for i in 1 2 3 4 5; do
  if $MVN -U "$@" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.includeScope=test \
        -Dmdep.outputFile="$HERE/target/cp-test.txt" > target/prepare.log 2>&1; then ok=1; break; fi
  ok=0
  missing=$(grep -oE 'could not be resolved: [^]]*' target/prepare.log | head -1 | sed 's/could not be resolved: //' |
            tr ',' '\n' | sed -E 's/^ +//; s/:(.*)$//;' ; true)
  missing=$(grep -oE 'could not be resolved: .*' target/prepare.log | head -1 | sed -E 's/^could not be resolved: //; s/: (Could not|Failure|The following).*$//' |
            tr ',' '\n' | sed -E 's/^ +//' | awk -F: 'NF>=4{print $1":"$2":"$4}' | sort -u || true)
  [ -z "$missing" ] && missing=$(grep -oE 'Could not find artifact [^ ]+' target/prepare.log | awk '{print $5}' | awk -F: '{print $1":"$2":"$4}' | sort -u || true)
  [ -z "$missing" ] && missing=$(grep -oE '[^ ]+ was not found in' target/prepare.log | awk '{print $1}' | awk -F: '{print $1":"$2":"$4}' | sort -u || true)
  if [ -z "$missing" ]; then cat target/prepare.log; exit 1; fi
  [ "$missing" = "${prev:-}" ] && { echo "still missing (not served as jar or aar):"; echo "$missing"; exit 1; }; prev=$missing
  echo "round $i: $(echo "$missing" | wc -l) artifacts to convert"
  echo "$missing" | xargs -P 8 -I{} bash -c 'aar2jar {}'
done
[ "$ok" = 1 ] || { echo "could not resolve the class path, see target/prepare.log"; exit 1; }
echo "class path resolved: $(tr ':' '\n' < target/cp-test.txt | wc -l) entries"

# 3. AAR resources + aapt
rm -rf target/aar target/generated-sources/r target/generated-test-resources; mkdir -p target/aar
pkgs=(); resdirs=()
for jar in $(tr ':' '\n' < target/cp-test.txt); do
  aar="${jar%.jar}.aar"; [ -f "$aar" ] || continue
  name=$(basename "${jar%.jar}"); d="target/aar/$name"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
  fi
done
if [ -d "$APP_RES" ] && [ -f "$APP_MANIFEST" ]; then
  [ -f tools/framework-attrs.txt ] || aapt dump resources "$FRAMEWORK" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's|android:attr/||' | sort -u > tools/framework-attrs.txt
  python3 tools/sanitize_res.py tools/framework-attrs.txt target/aar/*/res
  rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r target/generated-test-resources/com/android/tools
  # glide resolves as its jar (no R inside): its R (ids from the app's res) is generated with the rest
  extra=$(printf '%s\n' "${pkgs[@]}" com.bumptech.glide | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors -J target/generated-sources/r -M "$APP_MANIFEST" \
       -S "$APP_RES" "${resdirs[@]}" -I "$FRAMEWORK" -F target/resources.ap_ --extra-packages "$extra" 2> target/aapt.log \
       || { grep -v '^warning' target/aapt.log | head -40; echo "aapt failed (target/aapt.log)"; exit 1; }
  python3 tools/restore_attrs.py target/generated-sources/r
  pkg=$(grep -oE 'package="[^"]+"' "$APP_MANIFEST" | head -1 | cut -d'"' -f2)
  cat > target/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$HERE/target/resources.ap_
android_merged_manifest=$HERE/$APP_MANIFEST
android_custom_package=$pkg
P
  echo "aapt: R for $pkg + ${#pkgs[@]} AAR packages; ${#resdirs[@]} -S args"
fi
