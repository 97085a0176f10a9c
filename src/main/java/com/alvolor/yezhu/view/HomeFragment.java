package com.alvolor.yezhu.view;

/**
 * 首页
 */
public class HomeFragment extends H5Fragment {
}
