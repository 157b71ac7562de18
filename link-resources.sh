#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that dependency:copy-dependencies left in
# target/aar, puts their classes in target/classes, and links the app's and their resources with
# Debian's aapt into R classes and the resources apk that Robolectric reads.
set -euo pipefail
cd target
rm -rf aar-unpacked r
mkdir -p aar-unpacked r classes test-classes/com/android/tools
res=() packages=()
for aar in aar/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d classes
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 takes ids in values only as <item type="id" .../>.
        find "$dir/res" -name '*.xml' -path '*values*' \
            -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J r -F resources.apk
javac -nowarn -d classes $(find r -name R.java)
echo "android_resource_apk=$PWD/resources.apk" > test-classes/com/android/tools/test_config.properties
