#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks each AAR, puts its classes.jar into
# target/classes so that it is on the class path, and has Debian's aapt make R for the app, for
# com.module.proxyvpn and for every AAR's package, and the resource package that Robolectric loads.
#   build-resources.sh <folder of AAR files> <target folder>
set -euo pipefail
aars=$1
target=$2
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res)
packages=com.module.proxyvpn
for file in "$aars"/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$file")
    # aapt 1 reads ids declared as <item type="id"> only
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' \
      -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -f META-INF/MANIFEST.MF)
    done
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets -I "$framework" \
  --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
