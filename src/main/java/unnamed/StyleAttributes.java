/*
 * Reads attributes from an AttributeSet into public fields. Each index that TypedArray reports is
 * translated through keyMap to a case number, and that case reads the value, passing the field's
 * current value as the default so absent or unreadable values keep earlier settings. Indices
 * missing from keyMap yield 0, which no case handles, so they are skipped.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class StyleAttributes {
    /**
     * Maps a styled-attribute index to a case in readAttributes; for example, index 3 selects case
     * 1, which sets scale, and index 6 selects case 10, which sets the resource fields.
     */
    public static final SparseIntArray keyMap = new SparseIntArray();
    static {
        keyMap.append(3, 1);
        keyMap.append(5, 2);
        keyMap.append(9, 3);
        keyMap.append(2, 4);
        keyMap.append(1, 5);
        keyMap.append(0, 6);
        keyMap.append(4, 7);
        keyMap.append(8, 8);
        keyMap.append(7, 9);
        keyMap.append(6, 10);
    }
    public float scale;
    public int count;
    public int axis;
    public int style;
    public float alpha;
    public int duration;
    public float radius;
    public String resourcePath;
    public int resourceId;

    public void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceAttrIds.attrIdsShort);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount counts only the attributes that have values, so the loop visits just
        // those, and getIndex gives each one's styleable index.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (keyMap.get(index)) {
                case 1:
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.count = obtainStyledAttributes.getInt(index, this.count);
                    break;
                case 3:
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        String string = obtainStyledAttributes.getString(index);
                    } else {
                        String[] strArr = CoroutineLauncher.VALUE_NAMES;
                        String str = strArr[obtainStyledAttributes.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.axis = TypedArrayUtil.lookupId(obtainStyledAttributes, index, this.axis);
                    break;
                case 6:
                    this.style = obtainStyledAttributes.getInteger(index, this.style);
                    break;
                case 7:
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 8:
                    this.duration = obtainStyledAttributes.getInteger(index, this.duration);
                    break;
                case 9:
                    this.radius = obtainStyledAttributes.getFloat(index, this.radius);
                    break;
                case 10:
                    int type = obtainStyledAttributes.peekValue(index).type;
                    // A value of type 1 is read straight into resourceId, which becomes -1 if it
                    // cannot be resolved.
                    if (type == 1) {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    } else if (type == 3) {
                        String string2 = obtainStyledAttributes.getString(index);
                        this.resourcePath = string2;
                        // The string is resolved to an id only when a slash appears after its
                        // first character, so a/b is resolved while b or /b leaves resourceId
                        // unchanged.
                        if (string2.indexOf("/") > 0) {
                            this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                            break;
                        } else {
                            break;
                        }
                    } else {
                        obtainStyledAttributes.getInteger(index, this.resourceId);
                        break;
                    }
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read afterwards.
        obtainStyledAttributes.recycle();
    }
}
