#!/usr/bin/env bash
# The resource step of an Android build, run by Maven in generate-sources (what the Android Gradle
# plugin does elsewhere): unpacks the AARs that Maven copied, puts their classes where javac,
# kotlinc and surefire see them, compiles the app's and the libraries' resources with Debian's
# aapt into one resource apk, writes R for the app and for each library package, and points
# Robolectric at the manifest, the resource apk and the package.
set -euo pipefail
shopt -s nullglob
base=$(cd "$1" && pwd)
t=$base/target
pkg=com.garvinex.ldskincare
framework=/usr/share/android-framework-res/framework-res.apk
gen=$t/generated-sources/r
rm -rf "$t/aar" "$gen" "$t/r-txt"
mkdir -p "$t/aar" "$gen" "$t/r-txt" "$t/classes" "$t/test-classes/com/android/tools"

libs=()
for scope in main test; do
    dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
    for aar in "$t/aars-$scope"/*.aar; do
        d=$t/aar/$(basename "$aar" .aar)
        [ -d "$d" ] && continue
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
        done
        if [ -d "$d/res" ]; then
            # aapt 10 does not know some newer resource syntax: rewrite the unpacked copies.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
            [ $scope = main ] && libs+=("$d")
        fi
    done
done

res_args=(-S "$base/src/main/res")
for d in "${libs[@]}"; do res_args+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
    -I "$framework" -J "$gen" -F "$t/resources.ap_" --output-text-symbols "$t/r-txt"

# A small R per library package, holding the library's own names at the ids of the app's table.
# androidx.cardview is left out: the first commit holds its R.
for d in "${libs[@]}"; do
    lib=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -f "$d/R.txt" ] && [ "$lib" != androidx.cardview ] && [ "$lib" != $pkg ] || continue
    out=$gen/${lib//.//}/R.java
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$lib" '
        NR == FNR { app[$2 " " $3] = $0; next }
        ($2 " " $3) in app {
            n = split(app[$2 " " $3], f, " ")
            value = f[1] == "int[]" ? substr(app[$2 " " $3], index(app[$2 " " $3], "{")) : f[4]
            body[f[2]] = body[f[2]] "        public static final " f[1] " " f[3] " = " value ";\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (type in body) print "    public static final class " type " {\n" body[type] "    }"
            print "}"
        }' "$t/r-txt/R.txt" "$d/R.txt" > "$out"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
