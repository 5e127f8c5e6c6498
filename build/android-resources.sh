#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin listed
# (target/aar-main.txt, target/aar-test.txt), puts their classes on the class path
# (target/classes, test-only ones in target/test-classes), makes R.java for the app and each
# library with Debian's aapt, and writes the resources apk and the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
main=$(cat "$T/aar-main.txt" 2>/dev/null || true)
test=$(cat "$T/aar-test.txt" 2>/dev/null || true)

res_args=(); packages=(io.presage)
IFS=: read -ra main_aars <<< "$main"
IFS=: read -ra test_aars <<< "$test"
for aar in "${test_aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt 1 refuses a format on an android: attr inside a declare-styleable
    [ -f "$dir/res/values/values.xml" ] && perl -pi -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' "$dir/res/values/values.xml"
  fi
  out=$T/test-classes
  case ":$main:" in *":$aar:"*)
    out=$T/classes
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -J "$T/generated-sources/r" \
  --custom-package com.winning.rewards --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.winning.rewards
EOF
