#!/bin/bash
# Links the resources with R.java's ids, then tests under Robolectric.
set -e
mvn -q test-compile
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x)
awk -F'[ =;]+' '/class/{t=$(NF-1)} /=/{print "com.sytenia.development25709:" t "/" $5 "=" $6}' src/main/java/com/sytenia/development25709/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
mvn test
