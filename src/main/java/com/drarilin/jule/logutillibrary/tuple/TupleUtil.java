/*
 * Static factory overloads that build two-, three- or four-value tuples, so Java infers the type
 * parameters from the arguments instead of the caller naming them.
 */
package com.drarilin.jule.logutillibrary.tuple;

public class TupleUtil {
    public static <M1, M2> TwoTuple<M1, M2> tuple(M1 m1, M2 m2) {
        return new TwoTuple<M1, M2>(m1, m2);
    }

    public static <M1, M2, M3> ThreeTuple<M1, M2, M3>
    tuple(M1 m1, M2 m2, M3 m3) {
        return new ThreeTuple<M1, M2, M3>(m1, m2, m3);
    }

    public static <M1, M2, M3, M4> FourTuple<M1, M2, M3, M4>
    tuple(M1 m1, M2 m2, M3 m3, M4 m4) {
        return new FourTuple<M1, M2, M3, M4>(m1, m2, m3, m4);
    }
}
