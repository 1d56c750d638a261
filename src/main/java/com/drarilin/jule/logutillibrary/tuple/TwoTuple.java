/*
 * Immutable pair at the base of the tuple chain, holding two public final values.
 */
package com.drarilin.jule.logutillibrary.tuple;

public class TwoTuple<M1, M2> {
    public final M1 m1;
    public final M2 m2;

    public TwoTuple(M1 m1, M2 m2) {
        this.m1 = m1;
        this.m2 = m2;
    }
}
