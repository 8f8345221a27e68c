// Colour-sensor SDK replacement: the type a measured colour is handed to the app as (ColorConverter).
package com.dalsatra.universalsdk

interface ColorSource
