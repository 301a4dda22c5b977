# Links all resources into build/app.ap_ and their R classes into build/r.
set -e
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf build/aar build/r && mkdir -p build/aar build/r
for f; do
  case $f in
  *.aar) d=build/aar/$(basename $f .aar); unzip -q $f -d $d; mkdir -p $d/res
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    aapt2 compile --dir $d/res -o $d.zip ;;
  *android-all*) A=$f ;;
  esac
done
aapt2 compile --dir $C/res -o build/cap.zip
aapt2 compile --dir src/main/res -o build/app.zip
awk '/static final class/ { t = $5 } /static int/ { sub(/;/, "", $6); if (t == "style") gsub(/_/, ".", $4)
  print "com.quadatia.moca:" t "/" $4 "=" $6 }' src/main/java/com/quadatia/moca/R.java > build/ids
aapt2 link -I $A --manifest src/main/AndroidManifest.xml -o build/app.ap_ --stable-ids build/ids \
  -A src/main/assets -A $C/assets --java build/r --custom-package com.getcapacitor.android \
  --extra-packages ${P#:} --auto-add-overlay build/aar/*.zip build/cap.zip -R build/app.zip
