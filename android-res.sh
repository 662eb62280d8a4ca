#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unzips the classes of
# each AAR that it copied to target/aar (main ones into target/classes, test ones into
# target/test-classes), then runs Debian's aapt over the app's resources and the main AARs': R.java
# for javac, resources.ap_ for Robolectric, which finds it through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
res=() pkgs=()
for kind in main test; do
  classes=$t/classes
  [ $kind = test ] && classes=$t/test-classes
  mkdir -p $classes
  for aar in $t/aar/$kind/*.aar; do
    [ -f "$aar" ] || continue
    # Maven copies the main AARs again among the test ones.
    [ $kind = test ] && [ -f $t/aar/main/$(basename "$aar") ] && continue
    d=$t/aar/$kind/$(basename "$aar" .aar)
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $classes
    done
    if [ $kind = main ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zalvavo.funny
END
