#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks each AAR dependency's classes into
# target/classes, links the app's res with the AARs' res through Debian's aapt (R into $3,
# resources and assets into target/resources.ap_), and writes Robolectric's test_config.properties.
# Usage: android-resources.sh <file with AAR paths> <target dir> <R source dir>
set -euo pipefail
aars_file=$1 target=$2 rdir=$3
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/classes" "$target/aar" "$rdir"
mkdir -p "$target/classes" "$target/aar" "$rdir" "$target/test-classes/com/android/tools"
res_args=() packages=()
IFS=: read -ra aars < "$aars_file" || true
for aar in "${aars[@]}"; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 knows API 29: drop newer qualifiers and write newer syntax in its older form.
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I "$framework" -J "$rdir" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=net.elvotro.testravanshnasi
PROPS
