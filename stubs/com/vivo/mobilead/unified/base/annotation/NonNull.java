// Stand-in for the vivo ads SDK's NonNull annotation.
package com.vivo.mobilead.unified.base.annotation;

public @interface NonNull {
}
