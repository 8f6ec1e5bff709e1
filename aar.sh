# Unpacks the classes of each AAR into target/classes and makes R and the resource apk with aapt.
set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -n "$(ls $d/res 2>/dev/null)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} \
  -J gen -F app.apk
