#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every
# AAR under target/aars/<scope>/. Does what the Android Gradle plugin would:
#  1. classes.jar (+ libs/*.jar) of each AAR unpacked into target/classes (test-scope AARs into
#     target/test-classes), so they are on Maven's compile/test class paths with no extra config;
#  2. aapt: the app's res + every AAR's res -> R.java for the app and each library package
#     (--extra-packages) + target/android/resources.ap_ (binary resources for Robolectric);
#  3. com/android/tools/test_config.properties for Robolectric.
# First it copies src/main/java, less the files that sources-pending.txt names (not built yet),
# into target/src-main, the source folder that kotlinc and javac compile.
set -eu
B=$(cd "${1:-.}" && pwd); T=$B/target
# a build starts from empty class folders: kotlinc reads its own earlier output on the class path as a second copy
rm -rf "$T/classes" "$T/test-classes"
rm -rf "$T/src-main"; mkdir -p "$T/src-main"; cp -r "$B/src/main/java/." "$T/src-main/"
if [ -f "$B/sources-pending.txt" ]; then
  sed -n 's|^src/main/java/||p' "$B/sources-pending.txt" | (cd "$T/src-main" && xargs -r -d '\n' rm -f)
fi
FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$FW" ] || { echo "missing $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/generated-sources/r" "$T/android"
RES="-S $B/src/main/res"; PKGS=""
NEW_ATTRS=${NEW_ATTRS:-lStar}
for scope in compile runtime provided test; do
  [ -d "$T/aars/$scope" ] || continue
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    n=$(basename "$aar" .aar); x=$T/aar/$n
    mkdir -p "$x"; (cd "$x" && unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
    if [ -d "$x/res" ]; then
      # aapt2-only shorthand <id name="x"/> -> aapt1's <item type="id" name="x"/>
      find "$x/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
      # framework attrs newer than the API-29 framework-res aapt links against (androidx.core's
      # ColorStateListItem uses android:lStar, API 31): keep the R.styleable field name
      # (ColorStateListItem_android_lStar) by declaring a same-named app attr "android_lStar"
      for a in $NEW_ATTRS; do
        grep -rlq "android:$a" "$x/res" 2>/dev/null || continue
        find "$x/res" -path '*/values*/*.xml' -exec sed -i "s|<attr name=\"android:$a\"[[:space:]]*/>|<attr name=\"android_$a\" format=\"float\"/>|g; /<item name=\"android:$a\"/d" {} +
        find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i "s| android:$a=\"[^\"]*\"||g" {} +
      done
      RES="$RES -S $x/res"
    fi
  done
done
# the app's R also under the packages whose files name it without an import (app.ui4, app.ui.loading)
# or as app.ui.R
PKGS="$PKGS:app.ui:app.ui4:app.ui.loading"
PKGS=$(echo "$PKGS" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd: -)
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" $RES \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/android/resources.ap_" --extra-packages "$PKGS"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/android/assets
android_resource_apk=$T/android/resources.ap_
android_custom_package=com.belleno.app
PROPS
echo "build-android.sh: $(ls "$T"/aars/*/*.aar | wc -l) AARs, R for $(echo "$PKGS" | tr ':' '\n' | wc -l) packages"
