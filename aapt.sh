#!/bin/bash
# Unpacks the AARs' classes (Robolectric's androidx.test ones too) into target/classes and builds R
# and resources.ap_ from the app's and the AARs' resources.
set -e
T=target
mkdir -p $T/aar/x $T/classes $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar/x/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name=".."/> nor a format given to an android: attribute
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]+" name="android:#<attr name="android:#g' {} +
    RES+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && PKGS+=($(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
