// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ClickActionListener.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 27-43
                    }
                }
            }
            else -> {
                target as com.lorrovia.sdk.ubform.screenshot.annotation.o

                arg1.let { imageView ->
                    imageView as ImageView
                    arg2.let { plugin ->
                        plugin as com.lorrovia.sdk.ubform.screenshot.annotation.f_2
                        val context = imageView.context
                        // The plugin is made current before its bounds and values are applied, so
                        // the following calls act on this plugin.
                        target.setCurrentAnnotationPlugin(plugin)
                        target.c(plugin.c(context), target.imagePreviewBounds)
                        target.d(plugin.e())
                        target.e(plugin.b())
