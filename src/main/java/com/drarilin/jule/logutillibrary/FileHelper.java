/*
 * File-system helpers: an existence check that rejects directories, and two deletes over a
 * directory's direct children, matched by exact absolute path, one removing the match and one
 * removing every other child.
 */
package com.drarilin.jule.logutillibrary;

import java.io.File;

public class FileHelper {
    public static boolean isExist(String filePath){
        File f = new File(filePath);
        return f.exists() && !f.isDirectory();
    }
    /**
     * 移除指定文件夹下的文件
     * */
    public static void removeFileInDirectory(File fileParent,String fileName){
        if(fileParent.isDirectory()){ //处理目录
            File[] files = fileParent.listFiles();
            for(File file : files){
                // fileName must be a full absolute path since it is compared with
                // getAbsolutePath(); subdirectories are not entered.
                if(file.getAbsolutePath().equals(fileName)){
                    file.delete();
                }
            }
        }
    }
    /**
     * 保留指定文件夹下的文件
     * */
    public static void keepFileInDirectory(File fileParent,String fileName){
        if(fileParent.isDirectory()){ //处理目录
            File[] files = fileParent.listFiles();
            for(File file : files){
                if(!file.getAbsolutePath().equals(fileName)){
                    file.delete();
                }
            }
        }
    }

}
