#!/usr/bin/env bash
# Run by prep/pom.xml. Unpacks the AARs (classes.jar into this module's classes, res/ for aapt), rewrites what
# Debian's aapt v1 can't read in their res/, packages src/main/res with them into the resources apk that
# Robolectric loads, and generates R for the libraries' packages (the app's and cardview's R are committed).
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$out/unpacked" "$out/gen" "$out/appres"
mkdir -p "$out/unpacked" "$out/gen" "$out/classes/com/android/tools"
# The app's res, with anim built at 0x15 (see res/values/public_types.xml; retype.py moves it back to 0x01).
cp -r "$top/src/main/res" "$out/appres"
sed -i 's/id="0x7f01/id="0x7f15/' "$out"/appres/values/public*.xml
res=()
pkgs=()
for aar in "$out"/aars/*.aar; do
    d="$out/unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes"
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
    fi
done
# 1. <id name=…/> in values; 2. format= on android:translationX|Y|Z attrs; 3. forward "@id/…" references.
find "$out/unpacked" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:translation([XYZ])"/<attr name="android:translation\1"/g' {} +
find "$out/unpacked" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M "$top/src/main/AndroidManifest.xml" -S "$out/appres" "${res[@]}" -S "$top/prep/res" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -J "$out/gen" -F "$out/resources.ap_"
rm "$out/gen/com/example/deliverybutlerapp/R.java"
python3 "$top/prep/retype.py" "$out/resources.ap_" "$out/gen" 15:01 14:02
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.example.deliverybutlerapp
PROPS
