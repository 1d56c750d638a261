#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#
#   build-android-res.sh BASEDIR TARGET_DIR [AAPT] [FRAMEWORK_RES_APK]
#
# 1. Explodes every AAR that maven-dependency-plugin copied to TARGET/aar/main and
#    TARGET/aar/test, and unzips its classes.jar (and libs/*.jar) into TARGET/classes
#    (main scope) or TARGET/test-classes (test scope), so javac and surefire see them.
# 2. Runs aapt once over the app's res plus every main AAR's res (app first, so it wins;
#    the AARs follow in file-name order, which is fine while no two define one resource
#    differently - true of support 28.0.0),
#    writing R.java for the app package and for each AAR's package to
#    TARGET/generated-sources/r, and the linked resource APK (binary manifest +
#    resources.arsc + compiled res) to TARGET/app-resources.ap_ for Robolectric.
set -euo pipefail

basedir=$1
target=$2
aapt=${3:-/usr/bin/aapt}
framework=${4:-/usr/share/android-framework-res/framework-res.apk}

manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets
gen=$target/generated-sources/r
apk=$target/app-resources.ap_

for f in "$aapt" "$framework"; do
  [ -e "$f" ] || { echo "$f not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
done

# $1: folder of *.aar files, $2: folder their classes go to. Prints each exploded folder.
explode() {
  local aar dir jar rc
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -f "$dir/.exploded" ] || [ "$aar" -nt "$dir/.exploded" ]; then
      rm -rf "$dir"
      mkdir -p "$dir"
      unzip -qq -o "$aar" -d "$dir"
      touch "$dir/.exploded"
    fi
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # -u: only newer/missing files, so repeated builds stay cheap; skip jar metadata
      # (exit 11 = nothing to extract, e.g. the empty classes.jar of umbrella AARs like support-v4)
      # (stderr dropped: unzip cautions when a jar has no META-INF to exclude)
      rc=0; unzip -qq -u -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || rc=$?
      [ "$rc" -eq 0 ] || [ "$rc" -eq 11 ] || { echo "unzip of $jar failed ($rc)" >&2; exit "$rc"; }
    done
    echo "$dir"
  done
}

main_dirs=$(explode "$target/aar/main" "$target/classes")
explode "$target/aar/test" "$target/test-classes" >/dev/null

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
res_args=(-S "$app_res")
extra_packages=()
for dir in $main_dirs; do
  # androidx.core (flexbox needs its classes) repeats support-compat's resources under other
  # formats: its R is made from support-compat's, which holds the same names
  case $dir in
    */androidx.*) ;;
    *) [ -d "$dir/res" ] && res_args+=(-S "$dir/res") ;;
  esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ "$pkg" != "$app_package" ]; then
    extra_packages+=("$pkg")
  fi
done
asset_args=()
[ -d "$app_assets" ] && asset_args=(-A "$app_assets")

# Skip aapt when its outputs are newer than every input.
if [ -f "$apk" ] && [ -d "$gen" ] && \
   [ -z "$(find "$manifest" "$app_res" "$target/aar/main" ${asset_args[1]:+"$app_assets"} -newer "$apk" -print -quit)" ]; then
  exit 0
fi

rm -rf "$gen" "$apk"
mkdir -p "$gen"
packages=$(printf '%s\n' "${extra_packages[@]}" | sort -u | paste -s -d: -)
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  --extra-packages "$packages" \
  -F "$apk"
