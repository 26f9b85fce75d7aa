#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). It
#  1. copies the first commit's sources that build into target/app-src: all of src/main/java but the
#     files that build/excluded.txt names (one regular expression a line, with its reason);
#  2. links src/main/res and the AARs' res/ with Debian's aapt against Android's framework-res.apk into
#     target/resources.ap_, and writes R for the app and for each AAR package into target/generated-sources/r;
#     Resources that the hand-written R classes name keep the ids those give (build/public_ids.py).
#  3. tells Robolectric where the manifest and the resource package are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
SRC=$T/app-src
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$SRC" && mkdir -p "$SRC"
pattern=$(sed -e 's/[[:space:]]*#.*//' build/excluded.txt | grep -v '^[[:space:]]*$' | paste -sd'|' || true)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | { if [ -n "$pattern" ]; then grep -Ev "$pattern" || true; else cat; fi; } \
  | xargs -r cp --parents -t "$SRC")

# Library resources: aapt 1 knows <item type="id"> but not the newer <id> tag.
RES=$T/aar-res
rm -rf "$RES" && mkdir -p "$RES"
args=() packages=()
for d in "$ROOT"/build/aar/target/aar/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES/$name"
  { grep -rl '<id ' "$RES/$name" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  args+=(-S "$RES/$name")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${packages[@]}" com.miui.notification.aggregate | sort -u | paste -sd:)
# The ids that the first commit's hand-written R classes give (build/public_ids.py).
PUB=$T/public-res
mkdir -p "$PUB/values"
python3 build/public_ids.py src/main/res "$PUB/values/public.xml" \
  src/main/java/miui/notification/management/R.java src/main/java/miui/notification/common/R.java
GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -S "$PUB" "${args[@]}" --auto-add-overlay \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$GEN" --extra-packages "$extra"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.miui.notification
PROPS
