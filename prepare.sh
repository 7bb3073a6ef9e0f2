#!/usr/bin/env bash
# Run by Maven in generate-sources: fetches the Android libraries listed in deps.txt, unpacks
# their classes into target/classes and makes the app's and the libraries' R classes with aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target L=$PWD/target/libs G=$PWD/target/gen C=$PWD/target/classes
rm -rf "$T/aar" "$G"; mkdir -p "$L" "$G" "$C" "$T/aar"
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v t; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-jar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < deps.txt
  echo '</dependencies></project>'; } > "$T/deps-pom.xml"
mvn -q -f "$T/deps-pom.xml" dependency:copy-dependencies -DoutputDirectory="$L"
res=() pkgs=()
for f in "$L"/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$C"; done
  # support-compat's resources clash with androidx.core's: its classes alone are used.
  if [ -d "$d/res" ] && [[ $f != *support-compat* ]]; then
    [ -e "$d/res/values/values.xml" ] && sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' "$d/res/values/values.xml"
    res+=(-S "$d/res") pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
for j in "$L"/*.jar; do unzip -qo "$j" -d "$C"; done
find "$C" -name module-info.class -delete
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$T/resources.apk" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
# framework-res (API 29) has no android:lStar; androidx.core still reads this styleable index.
sed -i 's/\(public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)/\1 public static final int ColorStateListItem_android_lStar = \2;/' "$G/androidx/core/R.java"
javac -nowarn -encoding UTF-8 -d "$C" $(find "$G" -name '*.java')
