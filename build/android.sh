#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for, run by exec-maven-plugin in generate-sources:
#  1. unpack each resolved AAR's classes (and libs/*.jar) onto the class path (target/classes, test-only AARs into
#     target/test-classes), merging META-INF/services;
#  2. compile the AARs' and the app's resources with Debian's aapt2 and link them against framework-res.apk into
#     target/resources.ap_, giving each resource of src/main/res the id that the committed R.java names;
#  3. write and compile the R classes of the app's package and of every library package;
#  4. write Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/example/videoplayer2024/R.java
MANIFEST=src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p $T/aar $T/classes $T/test-classes $T/res-compiled $T/generated-sources/r

# 1. classes
unpack() { # $1 aar, $2 destination folder
  local aar=$1 dest=$2 d=$T/aar/$(basename "$1" .aar)
  [ -d "$d" ] || unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/services/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
    rm -rf $T/svc && mkdir -p $T/svc
    if unzip -q -o "$jar" 'META-INF/services/*' -d $T/svc 2>/dev/null; then
      mkdir -p "$dest/META-INF/services"
      for s in $T/svc/META-INF/services/*; do cat "$s" >> "$dest/META-INF/services/$(basename "$s")"; echo >> "$dest/META-INF/services/$(basename "$s")"; done
    fi
  done
}
if [ ! -f $T/aar/.unpacked ] || ! cmp -s $T/aars-test.txt $T/aar/.unpacked; then
  main_aars=$(tr ':' '\n' < $T/aars-main.txt | sort)
  for aar in $main_aars; do unpack "$aar" $T/classes; done
  for aar in $(tr ':' '\n' < $T/aars-test.txt | sort); do
    grep -qxF "$aar" <<< "$main_aars" || unpack "$aar" $T/test-classes
  done
  cp $T/aars-test.txt $T/aar/.unpacked
fi

# 2. resources. Library res folders, made fit for the API-29 aapt2: qualifiers of API 31 and later dropped,
# <macro> values expanded, and the android:lStar attr (API 31) left out of core's styleables.
packages=
links=()
for aar in $(tr ':' '\n' < $T/aars-main.txt | sort); do
  name=$(basename "$aar" .aar) d=$T/aar/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="${packages:+$packages:}$pkg"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  zip=$T/res-compiled/$name.zip
  if [ ! -f "$zip" ]; then
    r=$T/aar-res/$name
    rm -rf "$r" && mkdir -p "$r" && cp -r "$d/res/." "$r/"
    find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    perl -0777 -i -pe 's/<attr name="android:lStar"\s*\/>//g' $(grep -rl 'android:lStar' "$r" || true) /dev/null
    if grep -rlq '<macro' "$r"; then
      files=$(grep -rl 'macro' "$r")
      perl -0777 -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' $files > $T/macros.txt
      perl -0777 -i -pe 'BEGIN { local $/ = "\n"; open M, "'$T'/macros.txt"; while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
        s/<macro name="[^"]+">[^<]*<\/macro>//g; s/\@macro\/([\w.]+)/$m{$1}/g' $files
    fi
    aapt2 compile --dir "$r" -o "$zip"
  fi
  links+=(-R "$zip")
done
rm -f $T/res-compiled/app.zip
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
links+=(-R $T/res-compiled/app.zip)

# The committed R.java's ids, pinned for the app's resources (a field Theme_Music is the style Theme.Music).
grep -rhoE '<style name="[^"]+"' src/main/res | sed 's/.*name="\([^"]*\)"/\1/' | grep -F . > $T/dotted-styles.txt || true
awk -v pkg="$APP_PKG" '
  FNR == NR { dotted[$0] = 1; next }
  /public static final class/ { type = $5 }
  /public static final int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
    name = $5; id = $7; sub(/;/, "", id)
    if (type == "style") { d = name; gsub(/_/, ".", d); if (d in dotted) name = d }
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, id
  }' $T/dotted-styles.txt "$APP_R" > $T/stable-ids.txt

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -I "$FW" --manifest "$MANIFEST" --auto-add-overlay --stable-ids $T/stable-ids.txt \
  "${links[@]}" --java $T/generated-sources/r --extra-packages "$packages" \
  --output-text-symbols $T/R.txt -o $T/resources.ap_

# 3. R classes (not seen by kotlinc as sources: compiled here, ahead of the app). core's code reads
# ColorStateListItem_android_lStar: android:lStar (0x01010647, API 31) goes back into that styleable here.
if ! cmp -s $T/R.txt $T/R.compiled.txt; then
  find $T/generated-sources/r -name R.java > $T/r-sources.txt
  perl -0777 -i -pe 's/(ColorStateListItem=\{\s*0x010101a5, 0x0101031f), /$1, 0x01010647, /;
    s/ColorStateListItem_alpha=2;/ColorStateListItem_alpha=3;/;
    s/ColorStateListItem_lStar=3;/ColorStateListItem_lStar=4;\n    public static final int ColorStateListItem_android_lStar=2;/' $(cat $T/r-sources.txt)
  javac -nowarn -encoding UTF-8 -d $T/classes @$T/r-sources.txt
  cp $T/R.txt $T/R.compiled.txt
fi

# 4. Robolectric's view of the app.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=$APP_PKG
EOF
