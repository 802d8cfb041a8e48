#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the app's
# and the AARs' resources with Debian's aapt (v1) into target/resources.ap_, writes the R classes and
# Robolectric's test_config.properties. Usage: aar-prepare.sh <project dir>
set -euo pipefail
BASE="$1"
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=be.weltedex
# The code uses both be.weltedex.R and be.weltedex.rafc.R (namespace and application id): same resources.
APP_EXTRA=be.weltedex.rafc
# These R classes ship in the sources with their own ids; aapt must not write them again.
SOURCE_R="androidx.savedstate.ktx androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate"

[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK (apt-get install android-framework-res)"; exit 1; }

unpack() { # $1 = aar dir under aar-files, $2 = classes output dir
  local from="$T/aar-files/$1" out="$2"
  mkdir -p "$out"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local dir="$T/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 cannot read a few newer forms in library res: normalise them.
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
          's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g; s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g'
        find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
      fi
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # META-INF stays: Kotlin finds top-level functions through its *.kotlin_module files
      if [ -e "$j" ]; then (cd "$out" && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 2>/dev/null) || [ $? -eq 11 ]; fi
    done
  done
}

unpack main "$T/classes"
unpack test "$T/test-classes"

# The app's res: navigation graphs go to xml/ (aapt v1 has no navigation type; NavInflater reads XML).
rm -rf "$T/res-app"; mkdir -p "$T/res-app"
if [ -d "$BASE/src/main/res" ]; then cp -r "$BASE/src/main/res/." "$T/res-app/"; fi
NAV_IDS=""
for d in "$T"/res-app/navigation*; do
  [ -d "$d" ] || continue
  x="$T/res-app/xml${d##*/navigation}"
  mkdir -p "$x"
  for f in "$d"/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$x/$n.xml" ] && { echo "res/xml/$n.xml clashes with navigation/$n.xml"; exit 1; }
    mv "$f" "$x/"; NAV_IDS="$NAV_IDS $n"
  done
  rmdir "$d"
done
find "$T/res-app" -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/\@navigation\//\@xml\//g'
find "$T/res-app" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'

RES_ARGS=(-S "$T/res-app")
MATERIAL=$(ls -d "$T"/aar/com.google.android.material.material-*/res 2>/dev/null | head -1 || true)
[ -n "$MATERIAL" ] && RES_ARGS+=(-S "$MATERIAL")
EXTRA="$APP_EXTRA"
for dir in "$T"/aar/*/; do
  dir=${dir%/}
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ "$dir/res" != "$MATERIAL" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  [ -s "$dir/R.txt" ] || continue
  pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] || continue
  case " $SOURCE_R $APP_PACKAGE " in *" $pkg "*) continue;; esac
  case ":$EXTRA:" in *":$pkg:"*) continue;; esac
  EXTRA="$EXTRA:$pkg"
done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# Smaller R files (javac is much faster without the javadoc), plus R.navigation for the app's packages.
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s/\n\s*\n/\n/g'
for pkg in "$APP_PACKAGE" "$APP_EXTRA"; do
  r="$T/generated-sources/r/${pkg//.//}/R.java"
  nav="    public static final class navigation {\n"
  for n in $NAV_IDS; do
    id=$(perl -ne "if (/public static final int $n=(0x[0-9a-f]+);/) { print \$1; exit }" "$r")
    nav="$nav        public static final int $n=$id;\n"
  done
  nav="$nav    }\n"
  perl -0pi -e "s/\}\s*\z/$nav}\n/" "$r"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOF
