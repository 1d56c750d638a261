/*
 * Extends ChoicenessType with two int positions and a reset flag, all read and written through
 * plain getters and setters that run no checks, so any value, including a negative one, is stored
 * as given.
 */
package com.melralin.healthexpress.bean.choicenessBean;

public class ChoicenessPositionRecord extends ChoicenessType {
    private int firstPostion = 0;
    private int firstPostionLeft = 0;
    /**
     * As a Java boolean field it starts as false until setResetPostion changes it.
     */
    private boolean resetPostion;

    public int getFirstPostion() {
        return firstPostion;
    }

    public void setFirstPostion(int firstPostion) {
        this.firstPostion = firstPostion;
    }

    public int getFirstPostionLeft() {
        return firstPostionLeft;
    }

    public void setFirstPostionLeft(int firstPostionLeft) {
        this.firstPostionLeft = firstPostionLeft;
    }

    public boolean isResetPostion() {
        return resetPostion;
    }

    public void setResetPostion(boolean resetPostion) {
        this.resetPostion = resetPostion;
    }

}
