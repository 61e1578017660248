package host

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The host's part of ARouter's start: on a device ARouter finds its route tables by reading the
 * APK's dex files, which the JVM host has none of; here they are read from the class path.
 */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        /**
         * ARouter scans the APK's dex files, but this reads only class-path directories, skipping
         * jars and subpackages.
         */
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val path = packageName.replace('.', '/')
            return ShadowClassUtils::class.java.classLoader!!.getResources(path).toList()
                .filter { it.protocol == "file" }
                .flatMap { url -> File(url.toURI()).listFiles().orEmpty().filter { it.name.endsWith(".class") } }
                .map { packageName + "." + it.name.removeSuffix(".class") }
                .toSet()
        }
    }
}
