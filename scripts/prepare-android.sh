#!/usr/bin/env bash
# Takes in the AARs that Maven copied to target/aars: their classes go on the class path
# (target/classes, test ones target/test-classes), their res is linked by aapt with src/main/res,
# which writes R for the app and every library package and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
if [ "${1:-}" = routes ]; then
  # ARouter's route tables, as its processor writes them for the compiled @Route classes
  routes=$( (grep -rlE '^@Route\(' $T/app-src || true) | sed -E "s#^$T/app-src/##; s#\.(kt|java)\$##; s#/#.#g")
  [ -n "$routes" ] || exit 0
  cp="$T/classes:$(cat $T/classpath.txt)"
  rm -rf $T/arouter && mkdir -p $T/arouter
  javac -nowarn -proc:only -cp "$cp" -AAROUTER_MODULE_NAME=app -s $T/arouter $routes
  javac -nowarn -proc:none -cp "$cp" -d $T/classes $(find $T/arouter -name '*.java')
  exit 0
fi
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r $T/generated-res/databinding
# the data-binding layouts as BindingGen wrote them (unwrapped, root tagged) go ahead of src/main/res
res_args=(-S $T/generated-res/databinding -S src/main/res)
packages=com.google.common:com.google.base:com.google.i18n:com.google.app
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for aar in $T/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d $out
      # kotlinc finds top-level functions (core-ktx's view extensions) through the .kotlin_module files
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $out 2>/dev/null || true
      # aapt v1 wants <item type="id"> for <id>, no format on android: attrs, no forward @id
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
    [ $kind = main ] || continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res_args[@]}" $( [ -d src/main/assets ] && echo "-A src/main/assets") --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.ap_
