package com.wellelix.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/** Abre conexões com o banco de dados HSQLDB embutido.
 */
public class Conexao
{
	/**
	 * Abre uma conexão com o banco indicado pela propriedade de sistema <b>wellelix.bd.url</b>.
	 * 
	 * @return Retorna a conexão aberta; por padrão, com o banco em arquivo da pasta <b>dados</b>.
	 */
	public static Connection abrir () throws SQLException
	{
		String url = System.getProperty ("wellelix.bd.url", "jdbc:hsqldb:file:dados/wellelix");
		return DriverManager.getConnection (url, "SA", "");
	}
}
