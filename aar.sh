#!/bin/sh
# Run by Maven (pom.xml): unpacks the AARs it copied to target/aar, their classes into
# target/classes, and links the app's resources with theirs by aapt into target/app.apk
# (read by Robolectric) and their R classes into target/gen. The app keeps its own R.java.
set -e
t=target
rm -rf $t/aar-x $t/gen
mkdir -p $t/classes $t/gen $t/aar-x
res=""; pkgs=""
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res/values" ] || continue
  # aapt 1 does not know the <id> tag of newer AARs
  sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${pkgs#:}" -J $t/gen -F $t/app.apk
rm $t/gen/slot/game/megajoker/R.java
