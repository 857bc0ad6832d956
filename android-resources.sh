#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar into
# the class folders, runs Debian's aapt once for R and the resource package, and writes the
# test_config.properties that Robolectric reads.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=""
pkgs=""
for scope in main test; do
	out=$T/classes
	[ $scope = test ] && out=$T/test-classes
	for aar in $T/aar/$scope/*.aar; do
		name=$(basename "$aar" .aar)
		[ $scope = test ] && [ -e $T/aar/main/$name.aar ] && continue
		dir=$T/aar/unpacked/$name
		rm -rf $dir && mkdir -p $dir
		unzip -qo "$aar" -d $dir
		for jar in $dir/classes.jar $dir/libs/*.jar; do
			[ -e "$jar" ] && unzip -qo "$jar" -d $out
		done
		if [ -n "$(ls $dir/res 2>/dev/null)" ]; then
			# aapt v1 wants <item type="id"> where newer AARs write <id>
			find $dir/res -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
			res="$res -S $dir/res"
			pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -n 1)"
		fi
	done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
	-J $T/generated-sources/r --extra-packages "${pkgs#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talvelin.photo.blender.editor
PROPS
