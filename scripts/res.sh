#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: unpacks the library AARs that Maven copied to
# target/aar (their classes go to target/classes), rewrites their res to aapt1 syntax, links
# src/main/res over them into target/grammar.ap_, generates the libraries' R classes, checks that
# every resource the project ships keeps the id the committed R.java gives it, and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
rm -rf $t/aar-x $t/generated-sources/aapt
mkdir -p $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/aapt

sargs=() pkgs=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar-x/$name
  unzip -q -o "$aar" -d "$d"
  # Kotlin needs the jars' META-INF/*.kotlin_module; unzip exits 11 where there is no manifest.
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d $t/classes -x META-INF/MANIFEST.MF || [ $? -eq 11 ]; }
  done
  if [ -d "$d/res" ]; then
    # aapt1 syntax: <id name>, format on android: attrs and percent dimens are aapt2-only.
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
      s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;'
    find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    sargs+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${sargs[@]}" \
  -J $t/generated-sources/aapt --extra-packages "$extra" \
  -F $t/grammar.ap_

# Every resource that src/main/res defines must have the id the committed R.java gives it.
gen=$t/generated-sources/aapt/com/brirorix/grammar/R.java
python3 scripts/check_ids.py src/main/java/com/brirorix/grammar/R.java "$gen" src/main/res
rm -f "$gen"

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/grammar.ap_
android_custom_package=com.brirorix.grammar
PROPS
