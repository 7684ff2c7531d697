#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). Usage: aar.sh <target-dir> <app-package> <framework-res.apk>
# Reads target/aars.txt (maven-dependency-plugin:list, absolute paths, resolution order) and:
#  - unzips each AAR's classes.jar + libs/*.jar into target/classes (so javac/kotlinc/surefire see them)
#  - copies each AAR's res/ (minus folders qualified -v30 and up) for aapt
#  - runs aapt v1 -> target/resources.ap_ + R.java for the app and every AAR package
#  - writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=$1; PKG=$2; FW=$3
B=$(cd "$(dirname "$0")/.." && pwd)
A=$T/aar; GEN=$T/generated-sources/r; ASSETS=$T/merged-assets
rm -rf "$A" "$GEN" "$ASSETS"; mkdir -p "$A" "$GEN" "$ASSETS" "$T/classes" "$T/test-classes/com/android/tools"
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$ASSETS/"
FWATTRS=$T/framework-attrs.txt
aapt dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' | sed 's/.*attr\///' | sort -u > "$FWATTRS"
RES=(-S "$B/src/main/res"); i=0; : > "$T/fw-missing.txt"
for aar in $(grep -o '/[^ ]*\.aar' "$T/aars.txt"); do
  i=$((i+1)); d=$A/$(printf %03d $i)-$(basename "$aar" .aar); mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue   # unzip exit 11 = "excluded name not present": fine
    unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 only knows framework-res API 29: drop resource folders for API 30+
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    perl "$B/build/fixres.pl" "$FWATTRS" "$d/res" >> "$T/fw-missing.txt"
    RES+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"
done
SHIM=$A/000-framework-shim/res/values; mkdir -p "$SHIM"   # attrs newer than API 29, see fixres.pl
{ echo '<resources>'; sort -u "$T/fw-missing.txt" | sed 's/.*/  <attr name="android_&" format="reference|string|integer|float|boolean|color|dimension|fraction"\/>/'
  echo '</resources>'; } > "$SHIM/attrs.xml"
RES+=(-S "$A/000-framework-shim/res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" -A "$ASSETS" \
  -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T"
# library R classes: only the symbols of each AAR's R.txt, values from the app's final R.txt
# (aapt --extra-packages would work too, but writes the full table per package: ~130 MB of R.java)
for d in "$A"/[0-9]*; do   # group R.txt files by package (KMP root + -android AARs can share one)
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$p" = "$PKG" ] || echo "$d/R.txt" >> "$A/$p.rtxt"
done
echo "$B/build/cyclone.R.txt" >> "$A/com.zenvarex.cyclone.rtxt"   # UILoader reads the app's res through com.zenvarex.cyclone.R
for l in "$A"/*.rtxt; do
  [ -f "$l" ] || continue; p=$(basename "$l" .rtxt); mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" 'NR==FNR { k=$2" "$3; $1=$2=$3=""; v[k]=substr($0,4); next }
    { k=$2" "$3; if (k in seen) next; seen[k]=1; if (!(k in v)) { miss++; next } t=$2; if (!(t in b)) o[++n]=t
      b[t]=b[t] "    public static final int" ($1=="int[]" ? "[] " $3 " = new int[]" : " " $3 " = ") v[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"; for (i=1;i<=n;i++) print "  public static final class " o[i] " {\n" b[o[i]] "  }"
          print "}"; if (miss) print "R.txt of " pkg ": " miss " symbols not in final table" > "/dev/stderr" }' \
    "$T/R.txt" $(cat "$l") > "$GEN/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
