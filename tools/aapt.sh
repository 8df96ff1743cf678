#!/bin/bash
# generate-sources step (run by exec-maven-plugin from the project root):
#  1. unzip AARs (copied by maven-dependency-plugin to target/aar*/): classes -> target/classes (test-only AARs -> target/test-classes)
#  2. res/values/public.xml generated from the hand-written R.java files, so aapt gives those resources exactly those ids
#  3. aapt (v1) links app res + AAR res against framework-res.apk (API 29) + a shim package for API 30-35 android: resources -> target/app.ap_
#  4. aapt's R.java for the manifest package + every AAR package, minus packages whose R.java is hand-written
#  5. com/android/tools/test_config.properties so Robolectric finds the .ap_ and manifest
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}; ANDROID_ALL=${ANDROID_ALL:?path of the android-all jar}
rm -rf "$T/aar-x" "$T/gen-r" "$T/generated-sources/r" "$T/res-app"
mkdir -p "$T/aar-x" "$T/gen-r" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# 1. AARs
# packages of this app that have no hand-written R.java get theirs from aapt too
RES=(); ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets); PKGS=(com.torvato.lib_base com.dev.module_translate_frag com.example.module_hp_video_format)
for a in "$T"/aar-test/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar-x/$n"; unzip -qo "$a" -d "$d"
  if [ -f "$T/aar/$n.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")  # AAR assets are merged into the app's, as Android builds do
  [ -d "$d/res" ] || continue
  case "$n" in support-*) continue ;; esac  # old support library (ARouter uses its ActivityCompat and Fragment): androidx has its resources
  # aapt2-only syntax -> aapt v1: <id name=x/>, android: attrs re-declared with a format in a styleable, <dimen>30%</dimen>
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
  if grep -rqs '<macro ' "$d/res"; then  # aapt2 <macro> (material >= 1.6): expand @macro/x refs, then drop the definitions
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$d/macros.sed"
    grep -rlE '@macro/|<macro ' "$d/res" | xargs sed -i -E -f "$d/macros.sed" -f "$d/macros.sed" -e '/<macro /d'
  fi
  RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# 2. public.xml from hand-written R.java (fields `static [final] int name = 2131558490;`, styleable skipped).
#    aapt v1 insists that attr is type 1 ("First type is not attr!"): ids of attr's real type T and of type 1 are
#    written swapped here, and tools/SwapTypes.java swaps them back in the linked .ap_ and R.java afterwards.
cp -r src/main/res "$T/res-app"
#    Only resources that src/main/res defines are fixed (an R.java entry that no job uses has no resource).
{ find src/main/res -mindepth 2 -type f ! -path '*/values*' | sed -E 's#.*/([a-z]+)(-[^/]*)?/([^/.]+)[^/]*$#\1/\3#'
  grep -rhoE '<(string|color|dimen|style|integer|bool|string-array|integer-array|array|attr|item type="[a-z]+")[^>]* name="[^"]+"' src/main/res |
    sed -E 's#<item type="([a-z]+)".* name="([^"]+)"#\1/\2#; s#<(string-array|integer-array)#<array#; s#<([a-z]+)[^>]* name="([^"]+)"#\1/\2#; s#^style/(.*)#style/\1#' | tr . _
} | sort -u > "$T/defined.txt"
SWAP=$(find src/main/java -name R.java -exec cat {} + | awk -v defined="$T/defined.txt" '
  BEGIN { while ((getline l < defined) > 0) def[l] = 1 }
  /class [a-z_]+[ {]/ { match($0, /class [a-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && match($0, /int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+)/) {
    split(substr($0, RSTART + 4, RLENGTH - 4), kv, /[ =]+/)
    if (kv[2] ~ /^0x/) { h = tolower(substr(kv[2], 3)); kv[2] = 0; for (j = 1; j <= length(h); j++) kv[2] = kv[2] * 16 + index("0123456789abcdef", substr(h, j, 1)) - 1 }
    if (type == "attr") at = int(kv[2] / 65536) % 256
    if ((type == "id" || def[type "/" kv[1]]) && !seen[type "/" kv[1]]++) { n++; T[n] = type; N[n] = kv[1]; V[n] = kv[2] + 0 } }
  END { if (!at) at = 1
    print "<resources>" > "/dev/stderr"
    for (i = 1; i <= n; i++) { t = int(V[i] / 65536) % 256; s = (t == at) ? 1 : (t == 1) ? at : t
      if (T[i] == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", N[i] > "/dev/stderr"   # @+id/ comes too late for <public>
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>\n", T[i], N[i], s, V[i] % 65536 > "/dev/stderr" }
    print "</resources>" > "/dev/stderr"; print at }' 2> "$T/res-app/values/public.xml")

# aapt v1 only knows an @id/x once some file made it with @+id/x: declare every @+id up front
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar-x/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/res-app/values/ids-generated.xml"

# 3. shim "android" package (built once): value resources of android-all's android.R (API 35) that API-29
#    framework-res.apk lacks (android:lStar, @android:color/system_*, ...), with their real ids; linked as a 2nd -I.
if [ ! -f "$T/shim/shim.apk" ]; then
  mkdir -p "$T/shim/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$T/shim/AndroidManifest.xml"
  aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\): flags=0x4.*/\1/p' > "$T/shim/fw.txt"
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$bool' 'android.R$color' 'android.R$dimen' 'android.R$id' \
      'android.R$integer' 'android.R$string' 'android.R$style' | awk -v fw="$T/shim/fw.txt" '
    BEGIN { while ((getline l < fw) > 0) have[l] = 1; print "<resources>"
      def["attr"] = "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
      def["bool"] = "<bool name=\"%s\">false</bool>"; def["color"] = "<color name=\"%s\">#ff000000</color>"
      def["dimen"] = "<dimen name=\"%s\">0dp</dimen>"; def["id"] = "<item type=\"id\" name=\"%s\"/>"
      def["integer"] = "<integer name=\"%s\">0</integer>"; def["string"] = "<string name=\"%s\"></string>"
      def["style"] = "<style name=\"%s\" parent=\"\"/>" }
    /class android\.R\$/ { match($0, /R\$[a-z]+/); type = substr($0, RSTART + 2, RLENGTH - 2) }
    match($0, /int [A-Za-z0-9_]+ = [0-9]+;/) {
      split(substr($0, RSTART + 4, RLENGTH - 5), kv, / = /); name = kv[1]; if (type == "style") gsub(/_/, ".", name)
      if (have[type "/" name]) next
      printf "  " def[type] "\n  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", name, type, name, kv[2] }
    END { print "</resources>" }' > "$T/shim/res/values/values.xml"
  aapt package -f -x -M "$T/shim/AndroidManifest.xml" -S "$T/shim/res" -F "$T/shim/shim.apk"
fi

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$FW" -I "$T/shim/shim.apk" -S "$T/res-app" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" -J "$T/gen-r" -F "$T/app.ap_" 2> >(grep -v "is beyond type entryCount" >&2)

# 4. keep generated R.java only where src/main/java has none
(cd "$T/gen-r" && find . -name R.java) | while read -r f; do
  [ -f "src/main/java/$f" ] || { mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$T/gen-r/$f" "$T/generated-sources/r/$f"; }
done

java "$PWD/tools/SwapTypes.java" 1 "$SWAP" "$T/app.ap_" "$T/generated-sources/r"

# 5. Robolectric's build-system API
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
