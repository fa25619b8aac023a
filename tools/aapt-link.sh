#!/usr/bin/env bash
# Link app + all unpacked AAR resources with aapt 1, generate R.java for every package,
# put AAR classes on the class path (unzipped into target/classes) and write Robolectric's test_config.
set -euo pipefail
T=${1:-target}; APP_PKG=${2:-ralsalin.futebolbrasileiraod}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$T/aar; GEN=$T/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes"

# unzip each copied .aar (classes.jar, res/, R.txt, AndroidManifest.xml) once
for f in "$T"/aar-files/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # aapt2-only syntax that aapt 1 rejects: <id name=".."/> and formats on re-declared android: attrs
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt 1 cannot resolve forward @id/ references inside a layout: declare them with @+id/
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

res=(-S src/main/res)   # first -S wins on conflicts (aapt1 overlay order)
declare -A rtxt=()                           # library package -> its R.txt files
for d in "$AAR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then rtxt[$p]+=" $d/R.txt"; fi
  # classes: unzip into target/classes (only newer files, so repeat builds stay cheap)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qou "$j" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  done
done

# one link of everything; full R for the app package (+ the in-tree resource package ralsalin.genericolib)
mkdir -p "$T/rtxt"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages ralsalin.genericolib \
  --output-text-symbols "$T/rtxt" \
  -J "$GEN" -F "$T/resources.ap_"

# small R per library package: its own symbols, the app's ids
for p in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -f tools/r-from-symbols.awk "$T/rtxt/R.txt" ${rtxt[$p]} > "$GEN/${p//.//}/R.java"
done

cfg=$T/test-classes/com/android/tools; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$APP_PKG
android_merged_assets=$PWD/src/main/assets
PROPS
echo "aapt: linked $(( ${#res[@]} / 2 )) res dirs; R for $APP_PKG, ralsalin.genericolib and ${#rtxt[@]} library packages"
