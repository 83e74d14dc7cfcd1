/**
 * Entry point that prints one fixed multi-line text constant to standard output and does nothing
 * else.
 */
public class What {
    public static void main(String[] args){
        System.out.println("@(#)/local/lmr-lm-builds_gmake_small/workspace/LM_BUILD_emLratViewsLm/vobs/erbs/node/lm/emLratViewsLmU/build emlratviews jvm \n@(#)CXC1732733_25 R36EX 2016-11-27 17:31:32 CET 0a0708e7-c79345c0-0a63\n");
    }
}
