#!/bin/sh
# Build step (run by maven-antrun-plugin): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes.jar into target/classes, and compiles the app's resources with
# those of the AARs through Debian's aapt into target/resources.ap_ and R classes.
# Arguments: project directory, build directory, framework-res.apk.
set -e
base=$1
target=$2
framework=$3
unpacked=$target/aar
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r"

resources=""
packages="ch.zenreren.puzzle"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        # This aapt reads neither API 31+ folders, android:lStar nor <id name="..."/>.
        for folder in "$dir"/res/*; do
            version=$(basename "$folder" | sed -n 's/.*-v\([0-9]*\)$/\1/p')
            if [ -n "$version" ] && [ "$version" -ge 31 ]; then
                continue
            fi
            mkdir -p "$dir/res-filtered"
            cp -r "$folder" "$dir/res-filtered/"
        done
        find "$dir/res-filtered" -name '*.xml' -path '*values*' -exec sed -i \
            -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
            -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
        resources="$resources -S $dir/res-filtered"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" $resources \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$packages"
