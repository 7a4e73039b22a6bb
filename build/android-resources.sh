#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied, links the app's and libraries' resources with aapt2 into
# target/resources.ap_ (the committed R.java keeps its ids through --stable-ids) and leaves the
# libraries' R classes in target/generated-sources/r.
set -euo pipefail
base=$1
target=$2
app_package=com.valdetia.petsounds.dogwhistle
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/zips" "$work/gen" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack_classes() { # aar folder, class output; unzip says 11 where a jar has no META-INF
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qqo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]
    done
}

links=()
packages=()
for aar in "$target"/aars/*/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        zip=$work/zips/$(basename "$dir").zip
        aapt2 compile --dir "$dir/res" -o "$zip"
        links+=(-R "$zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$target"/test-aars/*/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$target/test-classes"
done

# One line a resource of the committed R.java: "<package>:<type>/<name> = 0x7f......".
awk -v pkg="$app_package" '
    /static final class/ { type = $5 }
    /public static int [A-Za-z0-9_]+ = 0x/ { name = $4; id = $6; sub(/;/, "", id); print pkg ":" type "/" name " = " id }
' "$base/src/main/java/com/valdetia/petsounds/dogwhistle/R.java" > "$work/stable-ids.txt"

aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" -o "$target/resources.ap_" \
    --java "$work/gen" --auto-add-overlay --stable-ids "$work/stable-ids.txt" \
    --extra-packages "$extra" "${links[@]}" -R "$work/app.zip" "${assets[@]}"

# The app's R is the committed one; the libraries' R classes are compiled with the app.
rm -rf "$work/gen/${app_package//.//}"
cp -r "$work/gen/." "$target/generated-sources/r/"
