#!/bin/sh
# Links the app's and the AARs' resources with Debian's aapt2 into target/video.ap_ (for Robolectric) and writes
# the R classes of app.video and of every AAR package from that one link. usage: resources.sh <target dir> <basedir>
# Debian's framework-res is Android 10: material's <macro>s are expanded, v31+ dirs and android:lStar dropped,
# and the few cardview/drawerlayout attrs that material takes from libraries left out are declared here.
set -e
T=$1; B=$2; W=$T/aapt2; rm -rf $W; mkdir -p $W/flat $W/res
PKGS=""; RS=""
for a in $T/aars/*.aar; do
  n=$(basename $a .aar); d=$W/res/$n; mkdir -p $d
  (cd $d && unzip -q -o $a 'res/*' AndroidManifest.xml 2>/dev/null || true)
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  PKGS="$PKGS:$p"
  [ -d $d/res ] || continue
  find $d/res -maxdepth 1 -type d -name '*-v3[1-9]*' -exec rm -rf {} +
  grep -rl 'lStar' $d/res 2>/dev/null | xargs -r sed -i 's/ android:lStar="[^"]*"//g; s/<item name="android:lStar">[^<]*<\/item>//g; s/<attr name="android:lStar"\/>//g'
  if [ -f $d/res/values/values.xml ] && grep -q '<macro' $d/res/values/values.xml; then
    python3 - $d/res <<'PY'
import os,re,sys
root=sys.argv[1]; vp=os.path.join(root,'values','values.xml'); s=open(vp).read()
m=dict(re.findall(r'<macro name="([^"]+)">(.*?)</macro>',s,re.S))
open(vp,'w').write(re.sub(r'\s*<macro name="[^"]+">.*?</macro>','',s,flags=re.S))
for dp,_,fs in os.walk(root):
    for f in fs:
        if f.endswith('.xml'):
            q=os.path.join(dp,f); t=open(q).read()
            if '@macro/' in t:
                for _ in range(3):
                    t=re.sub(r'@macro/([A-Za-z0-9_.]+)',lambda x:m[x.group(1)].strip(),t)
                open(q,'w').write(t)
PY
  fi
  aapt2 compile --dir $d/res -o $W/flat/$n.zip
  RS="$RS -R $W/flat/$n.zip"
done
mkdir -p $W/shim/values
cat > $W/shim/values/shim.xml <<'X'
<resources>
  <attr name="cardElevation" format="dimension"/><attr name="cardBackgroundColor" format="color"/>
  <attr name="cardCornerRadius" format="dimension"/><attr name="contentPadding" format="dimension"/>
  <attr name="contentPaddingLeft" format="dimension"/><attr name="contentPaddingRight" format="dimension"/>
  <attr name="contentPaddingTop" format="dimension"/><attr name="contentPaddingBottom" format="dimension"/>
  <attr name="drawerLayoutStyle" format="reference"/><style name="CardView"/>
</resources>
X
aapt2 compile --dir $W/shim -o $W/flat/shim.zip
aapt2 compile --dir $B/src/main/res -o $W/flat/app.zip
mkdir -p $T/generated-sources/r
aapt2 link -o $T/video.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest $B/src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --auto-add-overlay --extra-packages ${PKGS#:} -R $W/flat/shim.zip $RS $W/flat/app.zip
# framework-res here predates android:lStar (API 31): let core's ColorStateListItem_android_lStar name the app lStar slot
for r in $(grep -rl 'ColorStateListItem_lStar=' $T/generated-sources/r); do
  v=$(grep -o 'ColorStateListItem_lStar=[0-9]*' $r | head -1 | cut -d= -f2)
  sed -i "s/\(public static final int ColorStateListItem_lStar=$v;\)/\1 public static final int ColorStateListItem_android_lStar=$v;/" $r
done
