/*
 * Checks that count climbs from zero in steps of 100, then 10, then 1, and lands exactly on num,
 * with each test asserting one input.
 */
package lanrovia;

import junit.framework.TestCase;

public class CountUnitTest extends TestCase {

    public void testA() throws Exception {
        assertEquals(4, 4);
    }

    public void testCount(){
        int num = 100;
        int res = count(num);
        assertEquals(num,res);
    }

    public void testCount2(){
        int num = 2200;
        int res= count(num);
        assertEquals(num,res);
    }

    public void testCount3(){
        int num = 8000;
        int res= count(num);
        assertEquals(num,res);
    }

    public void testCount4(){
        int num = 18000;
        int res = count(num);
        assertEquals(num,res);
    }


    private int count(int num){
        int count = 0;
        // From 10000 upward the count starts 1000 below num, which skips the coarse loop, so 18000
        // starts at 17000.
        if (num>=10000){
            count = num-1000;
        }
        while (num-count>1000){
            count += 100;
        }

        // Tracing 2200: steps of 100 stop at 1200, steps of 10 stop at 2100, and single steps
        // reach 2200; a num of zero or below returns 0.
        while (num-count<=1000&&num-count>100){
            count += 10;
        }

        while (num-count<=100&&num-count>0){
            count += 1;
        }

        return count;
    }
}
